package app.login.callback;

import base.style.ToastType;
import cache.CacheStore;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

/**
 * Success step of the bind-phone request. The user info from the response arrives in L$0.
 */
@m.r.j.a.e(c = "com.miterio.party.ui.login.BindPhoneActivityViewModel$bindPhone$1$3", f = "BindPhoneActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class BindPhoneSuccessHandler extends m.r.j.a.i_2 implements m.t.b.p_2 {
    public Object L$0;
    public final BindPhoneActivityViewModel $viewModel;

    public BindPhoneSuccessHandler(BindPhoneActivityViewModel bindPhoneActivityViewModel, m.r.d<? super BindPhoneSuccessHandler> continuation) {
        super(2, (m.r.d) continuation);
        this.$viewModel = bindPhoneActivityViewModel;
    }

    @Override
    public final m.r.d<m.n_2> create(Object obj, m.r.d<?> continuation) {
        BindPhoneSuccessHandler bindPhoneSuccessHandler = new BindPhoneSuccessHandler(this.$viewModel, (m.r.d) continuation);
        bindPhoneSuccessHandler.L$0 = obj;
        return (m.r.d<m.n_2>) (m.r.d) bindPhoneSuccessHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy that holds its own argument, so the registered instance
        // is never changed and can serve repeated results.
        BindPhoneSuccessHandler bindPhoneSuccessHandler = new BindPhoneSuccessHandler(this.$viewModel, (m.r.d) obj2);
        bindPhoneSuccessHandler.L$0 = obj;
        bindPhoneSuccessHandler.invokeSuspend(m.n_2.a);
        return m.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b.q.a.b_2.A0(obj);
        UserInfo userInfo = (UserInfo) this.L$0;
        this.$viewModel.showToast(ToastType.SUCCESS, "绑定手机号成功");
        // The user is cached before it is published and before the page finishes. LiveData
        // notifies observers inside setValue, so the cache already holds the user when they run.
        CacheStore.put("UserInfo", userInfo);
        this.$viewModel.userInfo.setValue(userInfo);
        this.$viewModel.finishPage();
        return m.n_2.a;
    }
}
