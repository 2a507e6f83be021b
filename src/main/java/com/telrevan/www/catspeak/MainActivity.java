/*
 * Runs the main screen, where a bottom bar of five tab buttons picks which fragment fills the
 * R.id.fragment_context container. onCreate sets the layout, tints the tab-bar background, shows
 * the cat fragment, wires the tab listeners, colours the status bar on KitKat and later, and then
 * asks for any permissions not yet granted. Each fragment is made the first time its tab is tapped
 * and kept in a field, so later taps reuse the same instance. The tab buttons' selected flags are
 * kept so exactly one is set, starting with the cat tab.
 */
package com.telrevan.www.catspeak;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chongwufanyi.qi.R;
import com.telrevan.www.catspeak.Fragment.Fragment_Cat;
import com.telrevan.www.catspeak.Fragment.Fragment_Dog;
import com.telrevan.www.catspeak.Fragment.Fragment_Other;
import com.telrevan.www.catspeak.Fragment.Fragment_Person;
import com.telrevan.www.catspeak.Fragment.Fragment_Setting;
import com.telrevan.www.catspeak.MyCommon.CommonActivity;
import com.telrevan.www.catspeak.Tools.SetImageColorTool;
import com.telrevan.www.catspeak.Tools.SystemBarTintManager;

import java.util.ArrayList;

public class MainActivity extends CommonActivity {
    /**
     * Filled in by initTabBtn during onCreate and null before it runs; the click handler reads all
     * five to reset their selected state.
     */
    View tabbtn_cat, tabbtn_dog, tabbtn_person, tabbtn_other, tabbtn_setting;  //tab按钮
    /**
     * Only fragment_cat is created in onCreate; the other four stay null until their tab is first
     * tapped, and each instance then lives as long as the activity.
     */
    Fragment fragment_cat, fragment_dog, fragment_person, fragment_other, fragment_setting; //tab按钮对应的功能Fragment

    @Override
    protected void onResume() {
        super.onResume();
        // Posts the banner request on the main thread 100 ms after every resume, so it runs again
        // each time the activity comes back to the foreground.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                LinearLayout linearLayout_bannerAd = findViewById(R.id.Banner_mainActivity);
                getBannerAD(linearLayout_bannerAd);
            }
        }, 100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        //对底部tab图片进行tint（改变颜色）
        ImageView imageView_tabbar_bg = findViewById(R.id.tabbar_imageView);
        // Tints a copy of the tab_bg drawable with the given ARGB colour before it is shown as the
        // tab-bar background.
        Drawable tintDrawable = SetImageColorTool.tintDrawable(getResources().getDrawable(R.drawable.tab_bg), 0xFFFFB6C1);
        imageView_tabbar_bg.setImageDrawable(tintDrawable);

        // initFragment needs no tab button, so these two calls could swap order; both rely on
        // setContentView having run first.
        initFragment();    //显示Fragment
        initTabBtn();       //设置tab按钮点击监听

        //修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//如果是4.4以上，就作一下状态栏颜色的改变
            setTranslucentStatus(true);//设置状态栏透明
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(0xFFFBC4CF);// 设置上方状态栏颜色
        }

        initPermission();
    }

    /**
     * Sets FLAG_TRANSLUCENT_STATUS when on is true, or clears it when false, and leaves every
     * other window flag as it was.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The flag change takes effect only when the edited params are written back to the window.
        win.setAttributes(winParams);
    }

    /**
     * On first launch fragment_cat is null, so it is created and swapped into the container; if it
     * is already added, the commit is empty and nothing changes.
     */
    private void initFragment() {   //初始化fragment，创建显示的fragment
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment_cat == null) {        //如果fragment为空则创建一个并添加到界面上
            fragment_cat = new Fragment_Cat();
        }
        if (!fragment_cat.isAdded()) {
            transaction.replace(R.id.fragment_context, fragment_cat);
        }
        // commit schedules the transaction, so the fragment shows on a later pass of the main loop
        // rather than at once.
        transaction.commit();
    }

    /**
     * Each button gets its own listener instance, but all of them run the same code and branch on
     * the clicked view's id.
     */
    private void initTabBtn() {
        tabbtn_cat = findViewById(R.id.tabbtn_cat);
        tabbtn_dog = findViewById(R.id.tabbtn_dog);
        tabbtn_person = findViewById(R.id.tabbtn_person);
        tabbtn_other = findViewById(R.id.tabbtn_other);
        tabbtn_setting = findViewById(R.id.tabbtn_setting);
        tabbtn_cat.setOnClickListener(new MyOnClick_TabBtn());
        tabbtn_dog.setOnClickListener(new MyOnClick_TabBtn());
        tabbtn_person.setOnClickListener(new MyOnClick_TabBtn());
        tabbtn_other.setOnClickListener(new MyOnClick_TabBtn());
        tabbtn_setting.setOnClickListener(new MyOnClick_TabBtn());
        tabbtn_cat.setSelected(true);
        tabbtn_dog.setSelected(false);
        tabbtn_person.setSelected(false);
        tabbtn_other.setSelected(false);
        tabbtn_setting.setSelected(false);

    }

    /**
     * Checks each permission and asks only for those not yet granted; when all are granted no
     * dialog appears.
     */
    private void initPermission() {           //向用户获取权限
        //检查权限
        String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        if (!toApplyList.isEmpty()) {
            // 123 is the request code the platform hands back with the permission result.
            ActivityCompat.requestPermissions(this, toApplyList.toArray(new String[toApplyList.size()]), 123);
        }
    }


    /**
     * Tapping dog from cat creates fragment_dog, finds it not added and replaces cat with it. The
     * cat instance stays in its field, so a later cat tap finds it not added and swaps it back
     * without making a new one. Tapping the tab already shown finds its fragment added, skips the
     * replace and only resets the selection flags.
     */
    private class MyOnClick_TabBtn implements View.OnClickListener {         //fragment切换效果设置
        @Override
        public void onClick(View view) {
            FragmentManager fragmentManager = getFragmentManager();    //在Activity中得到FragmentManager
            FragmentTransaction transaction = fragmentManager.beginTransaction();  //开启事务

            switch (view.getId()) {
                case R.id.tabbtn_cat:
                    if (fragment_cat == null) {
                        fragment_cat = new Fragment_Cat();
                    }
                    if (!fragment_cat.isAdded()) {
                        transaction.replace(R.id.fragment_context, fragment_cat);
                    }
                    tabbtn_cat.setSelected(true);
                    tabbtn_dog.setSelected(false);
                    tabbtn_person.setSelected(false);
                    tabbtn_other.setSelected(false);
                    tabbtn_setting.setSelected(false);
                    break;

                case R.id.tabbtn_dog:
                    if (fragment_dog == null) {
                        fragment_dog = new Fragment_Dog();
                    }
                    if (!fragment_dog.isAdded()) {
                        transaction.replace(R.id.fragment_context, fragment_dog);
                    }
                    tabbtn_cat.setSelected(false);
                    tabbtn_dog.setSelected(true);
                    tabbtn_person.setSelected(false);
                    tabbtn_other.setSelected(false);
                    tabbtn_setting.setSelected(false);
                    break;

                case R.id.tabbtn_person:
                    if (fragment_person == null) {
                        fragment_person = new Fragment_Person();
                    }
                    if (!fragment_person.isAdded()) {
                        transaction.replace(R.id.fragment_context, fragment_person);
                    }
                    tabbtn_cat.setSelected(false);
                    tabbtn_dog.setSelected(false);
                    tabbtn_person.setSelected(true);
                    tabbtn_other.setSelected(false);
                    tabbtn_setting.setSelected(false);
                    break;


                case R.id.tabbtn_other:
                    if (fragment_other == null) {
                        fragment_other = new Fragment_Other();
                    }
                    if (!fragment_other.isAdded()) {
                        transaction.replace(R.id.fragment_context, fragment_other);
                    }
                    tabbtn_cat.setSelected(false);
                    tabbtn_dog.setSelected(false);
                    tabbtn_person.setSelected(false);
                    tabbtn_other.setSelected(true);
                    tabbtn_setting.setSelected(false);
                    break;

                case R.id.tabbtn_setting:
                    if (fragment_setting == null) {
                        fragment_setting = new Fragment_Setting();
                    }
                    if (!fragment_setting.isAdded()) {
                        transaction.replace(R.id.fragment_context, fragment_setting);
                    }
                    tabbtn_cat.setSelected(false);
                    tabbtn_dog.setSelected(false);
                    tabbtn_person.setSelected(false);
                    tabbtn_other.setSelected(false);
                    tabbtn_setting.setSelected(true);
                    break;

                default:
                    break;

            }
            // Commits even when no replace was queued, such as a tap on the current tab or an
            // unknown id, which leaves the screen unchanged.
            transaction.commit();              //提交事务
        }
    }
}
