/*
 * Creates view models for the screens, all sharing one repository object. The repository sits on
 * an HTTP data source whose API interface is built once per factory from an OkHttp client and
 * Retrofit. getInstance keeps one factory per Application object and replaces it when a different
 * Application arrives. create then maps each known class to its constructor.
 */
package com.quabenor.shangld.app;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.data.source.http.HttpDataSourceImpl;
import com.quabenor.common.data.source.http.service.ApiService;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.viewmodel.HomeVm;
import com.quabenor.shangld.viewmodel.InviteVm;
import com.quabenor.shangld.viewmodel.MainVm;
import com.quabenor.shangld.viewmodel.MineVm;
import com.quabenor.shangld.viewmodel.OrderVm;
import com.quabenor.shangld.viewmodel.RecVm;
import com.quabenor.shangld.viewmodel.ReleaseVm;
import com.quabenor.shangld.viewmodel.SplashVm;
import com.quabenor.shangld.viewmodel.TaskVm;
import com.quabenor.shangld.viewmodel.UserVm;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds every view model with the shared repository, which talks to the API at the baseUrl
 * setting. The stored access token goes out as a Bearer header on each request.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that a thread reading INSTANCE outside the lock sees a fully built factory.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final MyRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        // A new application (as each Robolectric test makes) gets a factory of its own.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            // The test is repeated inside the lock because two threads can both pass the first
            // check, and only one of them may build the factory.
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application) {
        this.mApplication = application;
        // The API service, and with it the whole network stack, is built at this point, so the
        // base URL is read when the factory is first created.
        this.mRepository = MyRepository.getInstance(HttpDataSourceImpl.getInstance(createApiService()));
    }

    private static ApiService createApiService() {
        // Connecting, reading and writing each get up to 30 seconds before the call fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read per request, so a login or logout takes effect at once.
                    String token = SPUtil.getString(MyApplication.getApp(), MainUtil.saveAccessToken, "");
                    Request request = chain.request();
                    // An empty or missing token sends the request unchanged, with no Authorization
                    // header.
                    if (!TextUtils.isEmpty(token)) {
                        // For a stored token abc the header is "Bearer abc"; header replaces any
                        // Authorization value the request already had.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Retrofit rejects a base URL that does not end with "/", so the factory cannot be built
        // with such a setting.
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Classes are compared with ==, so a subclass of any listed view model finds no match and
        // ends in the exception below.
        if (modelClass == HomeVm.class) return (T) new HomeVm(mApplication, mRepository);
        if (modelClass == InviteVm.class) return (T) new InviteVm(mApplication, mRepository);
        if (modelClass == MainVm.class) return (T) new MainVm(mApplication, mRepository);
        if (modelClass == MineVm.class) return (T) new MineVm(mApplication, mRepository);
        if (modelClass == OrderVm.class) return (T) new OrderVm(mApplication, mRepository);
        if (modelClass == RecVm.class) return (T) new RecVm(mApplication, mRepository);
        if (modelClass == ReleaseVm.class) return (T) new ReleaseVm(mApplication, mRepository);
        if (modelClass == SplashVm.class) return (T) new SplashVm(mApplication, mRepository);
        if (modelClass == TaskVm.class) return (T) new TaskVm(mApplication, mRepository);
        if (modelClass == UserVm.class) return (T) new UserVm(mApplication, mRepository);
        // Reached for any class not listed above, so a new view model must get its own line here
        // before a screen can ask for it.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
