/*
 * Hosts one chat screen. onCreate reads the CHANNEL_ID extra set by the push broadcast receiver
 * and puts a ChatFragment for that channel into fragmentLayout through a single committed
 * transaction.
 */
package com.calvator.chat.care.presentation.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.chat.state.ChatFragment
import app.fragment.replaceFragment
import app.res.drawable.R

class ChatActivity : AppCompatActivity(R.layout.activity_chat) {

    //region Private Functions
    private fun showChannel(channelId: String) {
        val channelFragment = ChatFragment.createWithTicketId(channelId, true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(channelFragment)
        transaction.replaceFragment(R.id.fragmentLayout, channelFragment)
        transaction.commit()
    }
    //endregion

    //region Override Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channelId = intent.getStringExtra("CHANNEL_ID")
        if(channelId != null) {
            showChannel(channelId)
        } else {
            // With no channel id there is nothing to show, so the activity closes at once instead
            // of leaving an empty layout.
            finish()
        }
    }
    //endregion
}
