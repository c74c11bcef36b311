package com.brivetec.home.company_18.components;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's pages are AppCompat activities that set their own Toolbar.
 */
public class BaseActivity extends AppCompatActivity {
}
