/*
 * Starts ChatActivity when a broadcast carries a CHANNEL_ID extra, passing that same id on so the
 * chat for that channel opens. Broadcasts without the extra are ignored.
 */
package com.calvator.chat.care.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvator.chat.care.presentation.chat.ChatActivity

class CareChatPushBlock {

    //region Static Nested Classes
    class Broadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.hasExtra("CHANNEL_ID")) {
                val chatIntent = Intent(context, ChatActivity::class.java)
                    .apply {
                        // NEW_TASK is needed because a receiver's Context is not an Activity.
                        // CLEAR_TOP closes activities above an existing ChatActivity in the task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("CHANNEL_ID", intent.getStringExtra("CHANNEL_ID"))
                    }
                context.startActivity(chatIntent)
            }
        }
    }
    //endregion
}
