/*
 * Shows log text supplied by an injected presenter and lets the user reload or share it.
 * setupViews injects the presenter. onViewCreated attaches this view with the view lifecycle owner
 * and then asks for logs, and the presenter answers through showLogs. Refreshing clears the text
 * and hides its button until the next showLogs brings it back. Sharing sends whatever text the
 * presenter currently holds.
 */
package app.debug.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presentation.base.BaseFragment
import app.res.strings.LayoutIds
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_logs.*

class LogsFragment : BaseFragment(), LogsView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutIds.fragment_logs, container, false)

    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching comes before loadLogs, so the presenter already has a view when it delivers
        // the text.
        presenter.attach(this, viewLifecycleOwner)
        setupListeners()
        presenter.loadLogs()
    }


    @Inject
    lateinit var presenter: LogsPresenterContract


    private fun refreshLogs() {
        logsTv.text = ""
        // The button stays hidden while loading, so it cannot be pressed again until showLogs
        // shows it.
        refreshLogsBtn.visibility = View.GONE
        presenter.loadLogs()
    }

    private fun shareLogs() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share logs")

        // When the presenter has no logs, no share chooser is opened.
        presenter.getLogs()?.let {
            sendIntent.putExtra(Intent.EXTRA_TEXT, it)
            startActivity(Intent.createChooser(sendIntent, "Share logs"))
        }
    }


    private fun setupListeners() {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        refreshLogsBtn.setOnClickListener {
            refreshLogs()
        }
        shareLogsBtn.setOnClickListener {
            shareLogs()
        }
    }

    override fun showLogs(log: String) {
        refreshLogsBtn.visibility = View.VISIBLE
        logsTv.text = log
        // Posting defers the scroll until the new text has been laid out; otherwise fullScroll
        // would use the old content height.
        logsSv.post {
            logsSv.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
