package com.zenvitor.widget.image;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import coil.EventListener;
import coil.ImageLoader;
import coil.memory.RealStrongMemoryCache;
import coil.transition.CrossfadeTransition;

import k.g.b_2;
import k.g.e;
import k.g.f;
import k.g.g;
import k.g.h;
import k.m.p_2;
import k.m.q_2;
import k.m.s_2;
import k.m.v;
import k.o.d;
import k.p.c;
import k.t.a;

import m.t.c.k_2;

import n.a.z;

import p.w;

public final class ImageLoaderManage {
    public static final ImageLoaderManage INSTANCE = new ImageLoaderManage();

    private static ImageLoader loaderManage;

    private ImageLoaderManage() {

    }

    /**
     * Builds the loader on the first call only. Later calls return the cached instance whatever
     * context they pass.
     */
    public final ImageLoader getImageLoader(Context context) {
        k_2.e(context, "context");
        if (ImageLoaderManage.loaderManage == null) {
            ImageLoader.Builder builder = new ImageLoader.Builder(context);
            // Caps the budget at a quarter of the app's memory class.
            builder.d_2 = 0.25;
            // Crossfade lasts 100 ms.
            CrossfadeTransition transition = new CrossfadeTransition(100, false, 2);
            k_2.e(transition, "transition");
            // Copy the builder's default request options, replacing only the transition
            d defaults = builder.b;
            d emptyDefaults = d.a_4;
            z dispatcher = defaults.b_4;
            c precision = defaults.d;
            Bitmap.Config bitmapConfig = defaults.e;
            boolean allowHardware = defaults.f;
            boolean allowRgb565 = defaults.g;
            Drawable placeholder = defaults.h;
            Drawable error = defaults.i;
            Drawable fallback = defaults.j;
            k.o.c memoryCachePolicy = defaults.k_3;
            k.o.c diskCachePolicy = defaults.l;
            k.o.c networkCachePolicy = defaults.m_3;
            k_2.e(dispatcher, "dispatcher");
            k_2.e(transition, "transition");
            k_2.e(precision, "precision");
            k_2.e(bitmapConfig, "bitmapConfig");
            k_2.e(memoryCachePolicy, "memoryCachePolicy");
            k_2.e(diskCachePolicy, "diskCachePolicy");
            k_2.e(networkCachePolicy, "networkCachePolicy");
            // Every default except the transition is carried over unchanged from builder.b.
            builder.b = new d(dispatcher, transition, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error,
                    fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
            Context applicationContext = builder.a;
            double memoryPercentage = builder.d_2;
            k_2.e(applicationContext, "context");
            // Used as the memory class in MB when the ActivityManager lookup throws.
            int memoryClass = 256;
            try {
                Object systemService = ContextCompat.getSystemService(applicationContext, ActivityManager.class);
                if (systemService == null) {
                    String message = ("System service of type " + String.valueOf(ActivityManager.class) + " was not found.")
                            .toString();
                    throw new IllegalStateException(message);
                }
                ActivityManager manager = (ActivityManager) systemService;
                // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                memoryClass = ((applicationContext.getApplicationInfo().flags & 0x100000) != 0 ? 1 : 0) != 0
                        ? manager.getLargeMemoryClass() : manager.getMemoryClass();
            } catch (Exception exception) {}
            double kilobyte = 1024;
            // Worked example: 0.25 × 256 × 1024 × 1024 gives 67,108,864 bytes.
            long availableMemorySize = (long) (memoryPercentage * memoryClass * kilobyte * kilobyte);
            // When builder.f is false the pool size is 0, and the whole budget goes to the memory
            // cache.
            int bitmapPoolSize = (int) ((builder.f ? builder.e : 0.0) * availableMemorySize);
            int memoryCacheSize = (int) (availableMemorySize - bitmapPoolSize);
            b_2 bitmapPool;
            // A zero-sized pool selects e instead of g.
            if (bitmapPoolSize == 0) {
                bitmapPool = new e();
            } else {
                bitmapPool = new g(bitmapPoolSize, null, null, null, 6);
            }
            v weakMemoryCache;
            if (builder.g) {
                weakMemoryCache = new q_2(null);
            } else {
                weakMemoryCache = k.m.e.a;
            }
            k.g.d referenceCounter;
            if (builder.f) {
                referenceCounter = new h(weakMemoryCache, bitmapPool, null);
            } else {
                referenceCounter = f.a;
            }
            int strongMemoryCacheDefault = s_2.a;
            k_2.e(weakMemoryCache, "weakMemoryCache");
            k_2.e(referenceCounter, "referenceCounter");
            // A non-positive size skips RealStrongMemoryCache. The choice then depends on whether
            // the weak cache is q_2.
            s_2 strongMemoryCache = memoryCacheSize > 0
                    ? new RealStrongMemoryCache(weakMemoryCache, referenceCounter, memoryCacheSize, null)
                    : weakMemoryCache instanceof q_2 ? new k.m.f(weakMemoryCache) : k.m.c.b;
            p_2 memoryCache = new p_2(strongMemoryCache, weakMemoryCache, referenceCounter, bitmapPool);
            Context loaderContext = builder.a;
            d requestDefaults = builder.b;
            b_2 loaderBitmapPool = memoryCache.d;
            k.c callFactoryInitializer = new k.c(builder);
            w emptyHeaders = k.t.b_2.a_4;
            k_2.e(callFactoryInitializer, "initializer");
            m.d lazyCallFactory = b.q.a.b_2.Y(callFactoryInitializer);
            a callFactory = new a(lazyCallFactory);
            EventListener.b_2 eventListenerFactory = EventListener.b_2.a;
            k.b_2 registry = new k.b_2();
            k.t.e options = builder.c;
            ImageLoaderManage.loaderManage = new k.d(loaderContext, requestDefaults, loaderBitmapPool, memoryCache, callFactory,
                    eventListenerFactory, registry, options, null);
        }
        ImageLoader loaderManage = ImageLoaderManage.loaderManage;
        if (loaderManage == null) {
            k_2.l("loaderManage");
            throw null;
        }
        return loaderManage;
    }
}
