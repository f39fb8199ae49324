package com.gartelin.azheng.huaer.publik;

import android.content.Context;

import com.gartelin.azheng.huaer.R;

/**
 * 用户协议对话框：与 CustomDialog 相同，只是长内容可以滚动。
 */
public class CustomDialog_xieyi {

    public static class Builder extends CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected int getLayout() {
            return R.layout.dialog_xieyi;
        }
    }
}
