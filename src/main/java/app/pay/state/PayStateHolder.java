package app.pay.state;

import androidx.lifecycle.MutableLiveData;

import com.library.base.livedata.SingleLiveEvent;

/**
 * 支付状态 - LiveData 事件持有
 */
public final class PayStateHolder {
  /**
   * Always null; all state sits in the static LiveData fields below, shared across the process.
   */
  public static final PayStateHolder instance = null;

  // One-shot, so a pay screen opened later is not handed an earlier answer.
  public static final MutableLiveData<Integer> payStateLiveData = new SingleLiveEvent<>();

  public static final MutableLiveData<Integer> payErrorCodeLiveData = new MutableLiveData<>();

  public static final MutableLiveData<String> payMessageLiveData = new SingleLiveEvent<>();
}
