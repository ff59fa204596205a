package com.zenlavo.textonphoto.pipphoto.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlavo.picinpic.R;

/** The last screen: says thank you and ends the app after two seconds. */
public class ActivityExit extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        new Handler().postDelayed(this::finishAffinity, 2000);
    }
}
