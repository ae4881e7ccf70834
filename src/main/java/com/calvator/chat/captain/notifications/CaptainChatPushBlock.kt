/*
 * Opens the captain chat screen from a broadcast carrying a CHANNEL_ID extra. The outer class only
 * groups the receiver, which copies the channel id and, if present, the sender name as a
 * ChatRecipient into a new activity intent.
 */
package com.calvator.chat.captain.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calvator.chat.captain.presentation.CaptainChatActivity

import app.captain.map.ChatView.ChatRecipient

class CaptainChatPushBlock {

    class Broadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without CHANNEL_ID is ignored entirely.
            if (intent.hasExtra("CHANNEL_ID")) {
                val chatIntent = Intent(context, CaptainChatActivity::class.java)
                chatIntent.apply {
                    // NEW_TASK is required because the receiver's context is not an activity.
                    // CLEAR_TOP clears anything above an existing chat screen in that task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("CHANNEL_ID", intent.getStringExtra("CHANNEL_ID"))
                }

                val name = intent.getStringExtra("MSG_SENDER_NAME")
                if (name != null) {
                    // RECIPIENT matches EXTRA_RECIPIENT, which CaptainChatActivity reads in
                    // loadRecipient.
                    chatIntent.putExtra("RECIPIENT", ChatRecipient(name))
                }

                context.startActivity(chatIntent)
            }
        }
    }
}
