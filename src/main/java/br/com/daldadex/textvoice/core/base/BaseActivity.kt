/*
 * Declares an empty open base that subclasses of AppCompatActivity can extend.
 */
package br.com.daldadex.textvoice.core.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity: AppCompatActivity() {
}
