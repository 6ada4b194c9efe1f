/*
 * Shared base for screens, combining AppCompatActivity behavior with the AppDependencyComponent
 * interface.
 */
package android.sdk.daldadex.com.br.passwordrecovery.ui.base

import androidx.appcompat.app.AppCompatActivity
import o.AppDependencyComponent

abstract class BaseActivity : AppCompatActivity(), AppDependencyComponent
