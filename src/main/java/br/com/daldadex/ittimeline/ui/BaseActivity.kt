package br.com.daldadex.ittimeline.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import o.CategoryMessage

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(CategoryMessage.NotLoggedActivity.tml_timeline_theme)
    }

}
