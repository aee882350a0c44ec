package com.netease.yunxin.kit.chatkit.ui.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.yunxin.kit.databinding.ChatActivityLayoutBinding

/** The app's copy of the kit's chat page base: one container, which the subclass fills in initChat. */
abstract class ChatBaseActivity : AppCompatActivity() {
    lateinit var binding: ChatActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) initChat()
    }

    fun getContainerId(): Int = binding.container.id

    protected abstract fun initChat()
}
