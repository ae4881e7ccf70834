/*
 * Builds the chat screen's presenter and a timed-operation adapter for dependency injection.
 * providePresenter hands the ViewModel provider a factory that creates the ChatPresenter (imported
 * as ChatViewModel) from the injected services plus formatters made from the fragment's context,
 * and returns the instance scoped to the fragment. provideDebounceDelegate wraps a TimeoutTask so
 * that callers see it through the TimedOperation interface. The factory needs the fragment's
 * context, so the fragment must be attached when the presenter is first requested.
 */
package app.di.modules

import androidx.lifecycle.ViewModelProviders
import app.android.AppResourcesManager
import app.android.TimeoutTask
import app.android.ViewModelFactories
import app.bootstrap.config.ApplicationConfig
import app.chat.care.services.ChatStarterCallback
import app.chat.care.services.ChatStatusProvider
import app.chat.care.services.TicketObservableFactory
import app.chat.care.services.TicketSessionApi
import app.chat.channel.ChannelStateProvider
import app.chat.model.ChatTicketRepository
import app.chat.state.ChatFragment
import app.chat.state.ChatPresenterContract
import app.chat.state.ChatPresenter as ChatViewModel
import app.chat.state.DateFormatter
import app.chat.state.FileSizeFormatter
import app.coroutines.DispatcherProvider
import app.domain.user.GetConfigUseCase
import app.res.drawable.ChannelAnalytics
import app.res.drawable.ChatAnalyticsEndByUserMarker
import app.res.drawable.IdentifiableEntity
import app.timeout.TimedOperation
import chat.messages.store.MessageStoreProvider
import chat.notification.ChannelProvider
import java.util.concurrent.TimeUnit

fun providePresenter(
	fragment: ChatFragment,
	chatInitializer: TicketSessionApi,
	chatConnector: ChatStarterCallback,
	chatApi: ChatTicketRepository,
	ticketsStore: MessageStoreProvider,
	chatEventDispatcher: ChannelStateProvider,
	debounceDelegate: TimedOperation<String>,
	chatStatusDispatcher: ChatStatusProvider,
	ticketUpdateDispatcher: TicketObservableFactory,
	getInfoConfigUseCase: GetConfigUseCase,
	userProvider: IdentifiableEntity,
	chatController: ChannelProvider,
	chatAnalytics: ChannelAnalytics,
	chatAnalyticsEndByUserMarker: ChatAnalyticsEndByUserMarker,
	applicationConfig: ApplicationConfig,
	dispatchers: DispatcherProvider
): ChatPresenterContract {
	// This lambda runs only when the provider holds no stored instance for this fragment, so the
	// context lookup and formatter setup happen once for each retained presenter.
	val viewModelFactory = ViewModelFactories.of(fragment) {
		// Kept as a suspend lambda so the config use case runs only when the presenter calls
		// phoneGetter; the result is mapped to the config's help-center URL.
		val helpCenterLoader = suspend {
			getInfoConfigUseCase().map { it.helpCenter.url }
		}
		// requireContext throws if the fragment is not attached, so the factory can only run while
		// it is.
		val context = fragment.requireContext()
		// Initialization is called before of(context), which reads the manager for this same
		// context.
		AppResourcesManager.initialize(context)
		val appResourcesManager = AppResourcesManager.of(context)
		val dateFormatter = DateFormatter(appResourcesManager, applicationConfig)
		// FileSizeFormatter is passed as a single shared value rather than being constructed here.
		val fileSizeFormatter = FileSizeFormatter
		ChatViewModel(
			chatInitializer = chatInitializer,
			chatConnector = chatConnector,
			chatApi = chatApi,
			ticketsStore = ticketsStore,
			chatEventDispatcher = chatEventDispatcher,
			debounceDelegate = debounceDelegate,
			chatStatusDispatcher = chatStatusDispatcher,
			ticketUpdateDispatcher = ticketUpdateDispatcher,
			phoneGetter = helpCenterLoader,
			userProvider = userProvider,
			chatController = chatController,
			chatAnalytics = chatAnalytics,
			chatAnalyticsEndByUserMarker = chatAnalyticsEndByUserMarker,
			dateMapper = dateFormatter,
			sizeMapper = fileSizeFormatter,
			applicationConfig = applicationConfig,
			// The provider's defaultDispatcher is the main (UI) one, its mainDispatcher a background one.
			ioContext = dispatchers.mainDispatcher,
			mainContext = dispatchers.defaultDispatcher
		)
	}
	// After a configuration change, get returns the retained ChatViewModel instead of building a
	// new one, which is then exposed as ChatPresenterContract.
	return ViewModelProviders.of(fragment, viewModelFactory).get(ChatViewModel::class.java)
}

/**
 * Each call is forwarded unchanged to the wrapped TimeoutTask, so timing and cancellation behave
 * exactly as runWithTimeout defines them.
 */
fun provideDebounceDelegate(origin: TimeoutTask<String>): TimedOperation<String> {
	return object : TimedOperation<String> {
		override suspend fun invokeTimed(
			timeout: Long,
			timeUnit: TimeUnit,
			args: String,
			block: suspend () -> Unit
		) {
			// The arguments keep the same order as invokeTimed receives them: timeout, unit, key
			// string, then the block to run.
			origin.runWithTimeout(
				timeout, timeUnit, args, block
			)
		}
	}
}
