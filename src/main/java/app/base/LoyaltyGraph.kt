package app.base

/**
 * The loyalty Dagger component's interface that LoyaltyComponent implements: an InjectorComponent
 * built from the host's LoyaltyDependencies through its Factory.
 */
interface LoyaltyGraph : InjectorComponent {

    interface Factory {
        fun create(dependencies: LoyaltyDependencies): LoyaltyGraph
    }
}
