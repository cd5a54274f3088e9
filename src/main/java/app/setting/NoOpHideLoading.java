package app.setting;

import m.Unit;
import m.t.b.Function0;
import m.t.c.Lambda;

/**
 * Hide-loading step that does nothing. One shared instance serves every request.
 */
public final class NoOpHideLoading extends Lambda implements Function0 {
    public static final NoOpHideLoading INSTANCE = new NoOpHideLoading();

    public NoOpHideLoading() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
