package app.login.callback;

import base.style.ToastType;
import cache.CacheStore;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.LoginActivityViewModel;

/**
 * Success step of WeChat login. The user info from the response arrives in L$0.
 */
@m.r.j.a.e(c = "com.miterio.party.ui.login.LoginActivityViewModel$weChatLogin$1$3", f = "LoginActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeChatLoginSuccessHandler extends m.r.j.a.i_2 implements m.t.b.p_2 {
    public Object L$0;
    public final LoginActivityViewModel $viewModel;

    public WeChatLoginSuccessHandler(LoginActivityViewModel loginActivityViewModel, m.r.d<? super WeChatLoginSuccessHandler> continuation) {
        super(2, (m.r.d) continuation);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public final m.r.d<m.n_2> create(Object obj, m.r.d<?> continuation) {
        WeChatLoginSuccessHandler weChatLoginSuccessHandler = new WeChatLoginSuccessHandler(this.$viewModel, (m.r.d) continuation);
        weChatLoginSuccessHandler.L$0 = obj;
        return (m.r.d<m.n_2>) (m.r.d) weChatLoginSuccessHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy that holds its own argument, so the registered instance
        // is never changed.
        WeChatLoginSuccessHandler weChatLoginSuccessHandler = new WeChatLoginSuccessHandler(this.$viewModel, (m.r.d) obj2);
        weChatLoginSuccessHandler.L$0 = obj;
        weChatLoginSuccessHandler.invokeSuspend(m.n_2.a);
        return m.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b.q.a.b_2.A0(obj);
        UserInfo userInfo = (UserInfo) this.L$0;
        this.$viewModel.showToast(ToastType.SUCCESS, "登陆成功");
        // LiveData is updated before caching, as in SMS login, and the page is not finished here.
        this.$viewModel.userInfo.setValue(userInfo);
        CacheStore.put("UserInfo", userInfo);
        return m.n_2.a;
    }
}
