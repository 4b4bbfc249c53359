/*
 * Lets the user choose among following the system language, Simplified Chinese and English, and
 * applies the choice at once to the app's Resources. The choice is stored as an int (0 Auto, 1 Zh,
 * 2 En) under "languageSet" in the "ajb_sh" preferences. init reads that value once into both the
 * default and the current flag, and onClick changes only the current flag. When the user leaves
 * through back or the title's left button, a difference between the two flags clears the activity
 * list, marks the session logged out and reopens MainActivity, so every screen is rebuilt in the
 * new language.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.utils.ActivityKiller;

import java.util.Locale;

/**
 * 语言设置
 */
public class LanguageSetActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTxtZh;
    private TextView mTxtEn;
    private TextView mTxtAuto;

    private Drawable mDrawAlSelected;
    private Drawable mDrawNotSelected;

    private Resources mResources;
    //手机配置信息
    private Configuration mConfiguration;
    //手机显示信息
    private DisplayMetrics mDisplayMetrics;

    //当前使用语言标志
    private LanguageSet mCurrentLanguage;
    //默认使用语言标志
    private LanguageSet mDefaultLanguage;

    private SharedPreferences mSharedPreferences;

    /**
     * Declared in the same order as the stored ints 0, 1 and 2, but the mapping is written out in
     * explicit switch cases rather than taken from ordinal().
     */
    public static enum LanguageSet {
        Auto, Zh, En
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_language_set;
    }

    @Override
    public void okAction() {
        // Sets the title the same way initAction does.
        TextView mTvtitle = (TextView) findViewById(R.id.id_title_tv);
        mTvtitle.setText(getString(R.string.language_set));
    }

    @Override
    public void initAction() {
        TextView mTvtitle = (TextView) findViewById(R.id.id_title_tv);
        mTvtitle.setText(getString(R.string.language_set));
        mTxtAuto = (TextView) findViewById(R.id.activity_language_set_system_default);
        mTxtZh = (TextView) findViewById(R.id.activity_language_set_simple_zh);
        mTxtEn = (TextView) findViewById(R.id.activity_language_set_english);

        // init must run after the three text views are bound, because it sets their check
        // drawables.
        init();
        setLinstener();
    }

    private void init() {
        mDrawAlSelected = getResources().getDrawable(R.mipmap.btn_select_sel);
        // setCompoundDrawables draws by the drawable's own bounds, so each drawable is sized to
        // its minimum size here; without bounds it would have zero size and not show.
        mDrawAlSelected.setBounds(0, 0, mDrawAlSelected.getMinimumWidth(), mDrawAlSelected.getMinimumHeight());
        mDrawNotSelected = getResources().getDrawable(R.mipmap.btn_select_nor);
        mDrawNotSelected.setBounds(0, 0, mDrawNotSelected.getMinimumWidth(), mDrawNotSelected.getMinimumHeight());

        mResources = getResources();
        mConfiguration = mResources.getConfiguration();
        mDisplayMetrics = mResources.getDisplayMetrics();
        mSharedPreferences = getSharedPreferences("ajb_sh", Context.MODE_PRIVATE);

        // A stored value outside 0 to 2 matches no case, leaving both flags null and no check icon
        // set; the first click then makes the two flags differ.
        switch (mSharedPreferences.getInt("languageSet", 0)) {
            case 0:
                mDefaultLanguage = LanguageSet.Auto;
                mCurrentLanguage = LanguageSet.Auto;
                mTxtAuto.setCompoundDrawables(null, null, mDrawAlSelected, null);
                mTxtEn.setCompoundDrawables(null, null, mDrawNotSelected, null);
                mTxtZh.setCompoundDrawables(null, null, mDrawNotSelected, null);
                break;
            case 1:
                mDefaultLanguage = LanguageSet.Zh;
                mCurrentLanguage = LanguageSet.Zh;
                mTxtZh.setCompoundDrawables(null, null, mDrawAlSelected, null);
                mTxtAuto.setCompoundDrawables(null, null, mDrawNotSelected, null);
                mTxtEn.setCompoundDrawables(null, null, mDrawNotSelected, null);
                break;
            case 2:
                mDefaultLanguage = LanguageSet.En;
                mCurrentLanguage = LanguageSet.En;
                mTxtEn.setCompoundDrawables(null, null, mDrawAlSelected, null);
                mTxtZh.setCompoundDrawables(null, null, mDrawNotSelected, null);
                mTxtAuto.setCompoundDrawables(null, null, mDrawNotSelected, null);
                break;
        }
    }

    private void setLinstener() {
        mTxtAuto.setOnClickListener(this);
        mTxtZh.setOnClickListener(this);
        mTxtEn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case moves the check icon, sets the configuration locale and saves the matching
        // int, and the shared update below then applies it.
        switch (v.getId()) {

            case R.id.activity_language_set_system_default:
                mCurrentLanguage = LanguageSet.Auto;
                mTxtAuto.setCompoundDrawables(null, null, mDrawAlSelected, null);
                mTxtEn.setCompoundDrawables(null, null, mDrawNotSelected, null);
                mTxtZh.setCompoundDrawables(null, null, mDrawNotSelected, null);

                /**
                 * 7.0（含7.0）以上版本改为局部语言设置
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 the system default is taken as the first entry of the default
                    // LocaleList.
                    mConfiguration.locale = LocaleList.getDefault().get(0);
                } else {
                    mConfiguration.locale = Locale.getDefault();
                }
                // commit writes synchronously, so the choice is on disk before the restart in
                // finishActivity.
                mSharedPreferences.edit().putInt("languageSet", 0).commit();
                break;
            case R.id.activity_language_set_simple_zh:
                mCurrentLanguage = LanguageSet.Zh;
                mTxtZh.setCompoundDrawables(null, null, mDrawAlSelected, null);
                mTxtAuto.setCompoundDrawables(null, null, mDrawNotSelected, null);
                mTxtEn.setCompoundDrawables(null, null, mDrawNotSelected, null);

                mConfiguration.locale = Locale.SIMPLIFIED_CHINESE;
                mSharedPreferences.edit().putInt("languageSet", 1).commit();
                break;
            case R.id.activity_language_set_english:
                mCurrentLanguage = LanguageSet.En;
                mTxtEn.setCompoundDrawables(null, null, mDrawAlSelected, null);
                mTxtZh.setCompoundDrawables(null, null, mDrawNotSelected, null);
                mTxtAuto.setCompoundDrawables(null, null, mDrawNotSelected, null);

                mConfiguration.locale = Locale.ENGLISH;
                mSharedPreferences.edit().putInt("languageSet", 2).commit();
                break;
            default:
        }
        //更新视图
        mResources.updateConfiguration(mConfiguration, mDisplayMetrics);
    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        //语言已更改，需要重新登录
        if (mCurrentLanguage != mDefaultLanguage) {
            // The activity list is cleared and logon reset before MainActivity opens, so nothing
            // built in the old language survives and the user signs in again.
            ActivityKiller.getInstance().exitActivityInList();
            getAppInfo().getRunningTimeMsg().setLogon(false);
            openActivity(MainActivity.class);
        }
        // Runs in both branches, so this screen closes even when the language did not change.
        closeActivity();
    }

    public void leftClick(View v) {
        finishActivity();
    }
}
