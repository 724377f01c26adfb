/*
 * Drives a splash screen that, in mode 1, asks the repository through shanyanIsOpen whether that
 * option is enabled and queues the answer under request code 1.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.shangld.base.BaseVM;

public class SplashVm extends BaseVM {

    public SplashVm(@NonNull Application application) {
        super(application);
    }

    public SplashVm(@NonNull Application application, MyRepository model) {
        super(application,  model);
    }

    @Override
    public void initActType(int actType) {
        switch (actType) {
            case 1:
                getShanyIsOpen();
                break;
        }
    }

    public void getShanyIsOpen(){
        // Both boolean flags are false here, as in UserVm.getNewVersion.
        addReuest(1,false,false, model.shanyanIsOpen());
    }
}
