package app.login.callback;

import base.style.ToastType;
import cache.CacheStore;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.LoginActivityViewModel;

/**
 * Success step of SMS login. The user info from the response arrives in L$0.
 */
@m.r.j.a.e(c = "com.miterio.party.ui.login.LoginActivityViewModel$smsLogin$1$3", f = "LoginActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class SmsLoginSuccessHandler extends m.r.j.a.i_2 implements m.t.b.p_2 {
    public Object L$0;
    public final LoginActivityViewModel $viewModel;

    public SmsLoginSuccessHandler(LoginActivityViewModel loginActivityViewModel, m.r.d<? super SmsLoginSuccessHandler> continuation) {
        super(2, (m.r.d) continuation);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public final m.r.d<m.n_2> create(Object obj, m.r.d<?> continuation) {
        SmsLoginSuccessHandler smsLoginSuccessHandler = new SmsLoginSuccessHandler(this.$viewModel, (m.r.d) continuation);
        smsLoginSuccessHandler.L$0 = obj;
        return (m.r.d<m.n_2>) (m.r.d) smsLoginSuccessHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy that holds its own argument, so the registered instance
        // is never changed.
        SmsLoginSuccessHandler smsLoginSuccessHandler = new SmsLoginSuccessHandler(this.$viewModel, (m.r.d) obj2);
        smsLoginSuccessHandler.L$0 = obj;
        smsLoginSuccessHandler.invokeSuspend(m.n_2.a);
        return m.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b.q.a.b_2.A0(obj);
        UserInfo userInfo = (UserInfo) this.L$0;
        this.$viewModel.showToast(ToastType.SUCCESS, "登陆成功");
        // Unlike the bind-phone flow, LiveData is updated before caching, and the page is not
        // finished here.
        this.$viewModel.userInfo.setValue(userInfo);
        CacheStore.put("UserInfo", userInfo);
        return m.n_2.a;
    }
}
