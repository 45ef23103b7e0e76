package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.FragmentHostActivity
import java.io.Serializable

/** Opens a page (an activity, or a fragment in [FragmentHostActivity]) with the extras put here. */
class IntentStarter(private val context: Context) {
    var flags: Int = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Serializable) {
        extras.putSerializable(key, value)
    }

    fun putExtra(key: String, value: String?) {
        extras.putString(key, value)
    }

    fun putExtra(key: String, value: Boolean) {
        extras.putBoolean(key, value)
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(context, cls).putExtras(extras).addFlags(flags)
        // Outside an activity there is no task to start into.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    /** Shows [cls] in [FragmentHostActivity]; the extras become the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>) {
        extras.putString(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
        startActivity(FragmentHostActivity::class.java, null)
    }
}
