/*
 * Shows a formatted debug string passed in through the arguments and lets the user email it, with
 * an optional screenshot attached. newInstance writes the debug string and screenshot path into
 * the argument bundle. onViewCreated binds the click listeners, then reads that bundle in
 * handleArguments and keeps both values in fields that the click handlers read later. Without a
 * debug string, only the empty-state text is shown and taps on the send button do nothing. Sending
 * builds an ACTION_SEND intent, grants read access to the screenshot through a FileProvider URI
 * and opens a chooser.
 */
package app.debug.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import app.deeplink.NavigationTarget.LaunchableTarget.FileTarget.ModelDebug
import app.presentation.base.BaseFragment
import app.res.strings.LayoutIds
import kotlinx.android.synthetic.main.fragment_debug.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class DebugFragment : BaseFragment() {
    private var screenshotPath: String? = null
    private var debugText: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutIds.fragment_debug, container, false)

    override fun setupViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        arguments?.let {
            handleArguments(it)
        }
    }

    private fun handleArguments(args: Bundle) {

        // These keys must match the ones written in newInstance; a missing key leaves the field
        // null.
        val screenShotFile = args.getString("SCREENSHOT_FILE", null)
        if (screenShotFile != null) {
            screenshotPath = screenShotFile
        }

        val debugResult = args.getString("MODEL_AS_STRING_FORMATTED", null)
        if (debugResult != null) {
            debugText = debugResult
            // The empty-state text and the result scroll view are mutually exclusive, and this
            // branch and the else branch swap them.
            emptyListTv.visibility = View.GONE
            debugResultContainerSv.visibility = View.VISIBLE
            // Uses the default locale and time zone, so the header text varies by device settings.
            val formatter = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy")
            // The debug string is parsed as HTML, so its markup is rendered, with a timestamp
            // heading put in front of it.
            debugResultTv.text = Html.fromHtml("<h3>Current time: ${formatter.format(Date())}</h3>$debugResult")


        } else {
            debugResultContainerSv.visibility = View.GONE
            emptyListTv.visibility = View.VISIBLE
        }
    }


    private fun bindClickListeners() {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        sendLogEmail.setOnClickListener {
            // When no debug text arrived, the tap is ignored and no intent is built.
            debugText?.let {
                sendEmail(text = it, screenshotPath = screenshotPath)
            }
        }

        // A long press addresses the mail to a fixed recipient
        sendLogEmail.setOnLongClickListener {
            debugText?.let {
                sendEmail(text = it, email = "logs@debug.example", screenshotPath = screenshotPath)
            }
            // Returning true consumes the long press, so the ordinary click handler does not also
            // fire.
            true
        }
    }

    private fun sendEmail(text: String?, email: String? = null, screenshotPath: String? = null) {
        val send = Intent(Intent.ACTION_SEND)
        send.type = "message/rfc822"
        // With no address given, the extra is null and no recipient is prefilled.
        send.putExtra(Intent.EXTRA_EMAIL, if (email == null) null else arrayOf(email))
        send.putExtra(Intent.EXTRA_SUBJECT, "Debug log")
        send.putExtra(Intent.EXTRA_TEXT, text)

        screenshotPath?.let {
            val temp = File(it)
            // The authority is the package name plus ".files" and must match a FileProvider
            // declared in the manifest; a file outside its configured paths makes getUriForFile
            // throw.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".files", temp)
            send.putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag, the receiving mail app could not open the content URI.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }


        try {
            startActivity(Intent.createChooser(send, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            // Caught when no installed activity can handle the send intent.
            showToast("There are no email clients installed.")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Maps debugString to the debug text and the path of screenshotFile to the screenshot file. A failure
         * is only logged, and the fragment keeps whatever arguments were set before it.
         */
        fun newInstance(section: ModelDebug): DebugFragment {
            val fragment = DebugFragment()

            val args = Bundle()

            try {
                args.putString("MODEL_AS_STRING_FORMATTED", section.debugString)
                section.screenshotFile?.let { args.putString("SCREENSHOT_FILE", it.path) }
            } catch (e: Exception) {
                Timber.e(IllegalStateException("Failed to pass debug info."))
            }

            fragment.arguments = args
            return fragment
        }
    }
}
