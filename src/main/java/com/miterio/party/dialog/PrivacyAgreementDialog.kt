/*
 * Bottom popup that asks for consent to the user and privacy agreements before the app continues.
 * Its text has two clickable titles that open the agreement pages in WebViewActivity. Agreeing
 * stores a flag, opens HomeActivity and finishes the host activity; disagreeing closes all
 * activities. The dialog's context is cast to Activity in several places, so it must be built with
 * one.
 */
package com.miterio.party.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import app.library.base.lifecycle.AppStateHolder
import cache.store.CacheStore

import com.zenvitor.widget.button.AppButton
import com.lxj.xpopup.core.BottomPopupView
import com.miterio.party.R
import com.miterio.party.ui.home.HomeActivity
import com.miterio.party.ui.web.WebViewActivity

class PrivacyAgreementDialog(context: Context) : BottomPopupView(context),
    View.OnClickListener {

    /**
     * Casts its context to Activity when clicked, so a non-Activity context throws
     * ClassCastException.
     */
    class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.startWebView(context as Activity, "https://h5.docs-host.example/pages/news/news?id=6", "隐私协议")
        }

        /**
         * Draws the link without an underline, using the color_FF8A00 resource.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.color_FF8A00)
        }
    }

    /**
     * Same pattern as PrivacyPolicySpan, but it opens the user agreement page.
     */
    class UserAgreementSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.startWebView(context as Activity, "https://h5.docs-host.example/pages/news/news?id=5", "用户协议")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.color_FF8A00)
        }
    }

    /**
     * Both spans are created once per dialog from the dialog's context.
     */
    private val userAgreementSpan = UserAgreementSpan(context)

    private val privacyPolicySpan = PrivacyPolicySpan(context)


    override fun getImplLayoutId(): Int = R.layout.dialog_privacy_agreement

    override fun onCreate() {
        super.onCreate()
        // The views exist only after super.onCreate inflates the layout; each !! throws if an id
        // is missing from it.
        content = findViewById(R.id.content)!!
        disagreeBtn = findViewById(R.id.disagreeBtn)!!
        agreeBtn = findViewById(R.id.agreeBtn)!!
        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles become links; create() writes the result into content.
        val spannableStringBuilder = SpanUtils.with(content)

        spannableStringBuilder.append("感谢您选择pARTy！\n").append("在您使用pARTy前，请认真阅读")
            .append("《用户协议》").setClickSpan(userAgreementSpan).append("和\n").append("《隐私政策》").setClickSpan(privacyPolicySpan)
            .append("了解本软件所提供的服务以及我们收集、使用、存储和共享您个人信息的情况。\n\n1、为提供授权登录及账号安全保障服务，我们需申请系统设备权限以收集设备信息、日志信息。\n\n如您同意前述条款，请点击“同意并继续”后开始使用我们的服务。").create()


        // Listeners are set after the views are bound; both buttons route to onClick below.
        agreeBtn.setOnClickListener(this)
        disagreeBtn.setOnClickListener(this)
    }

    /**
     * These are bound in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: TextView
    lateinit var disagreeBtn: AppButton
    lateinit var agreeBtn: AppButton

    override fun onClick(view: View) {
        when (view.id) {
            R.id.agreeBtn -> {
                // The consent flag is saved before navigating, then the host activity is finished
                // so it is no longer on the back stack.
                CacheStore.put("PrivacyAgreement", true)
                (context as Activity).startActivity(Intent(context, HomeActivity::class.java))
                (context as Activity).finish()
            }

            R.id.disagreeBtn -> {
                // Closes all activities through AppStateHolder without storing any consent flag.
                AppStateHolder.finishAll()
            }
        }
    }
}
