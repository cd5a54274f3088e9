/*
 * Configures Glide so that URL image loads go through an OkHttp client built from the app's SSL
 * manager, replacing Glide's default network loader.
 */
package com.miterio.party.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import com.library.network.ssl.SSLManager;

import java.io.InputStream;
import java.util.Objects;

import okhttp3.OkHttpClient;

public final class GlideConfiguration extends AppGlideModule {
    public GlideConfiguration() {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for more modules.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = SSLManager.Companion.httpsClientBuilder();
        // Fails at once with a NullPointerException if no builder is returned.
        Objects.requireNonNull(builder);
        // Replaces every registered loader for the GlideUrl-to-InputStream pair with this client's
        // factory.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
