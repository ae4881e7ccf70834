/*
 * Empty interface that bounds the view type a Presenter takes.
 */
package presenter

interface PresenterView{

}
