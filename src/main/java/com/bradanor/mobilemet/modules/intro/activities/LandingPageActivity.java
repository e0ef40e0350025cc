package com.bradanor.mobilemet.modules.intro.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.modules.application.SybeMexApplication;

/**
 * The launcher: the main screen with its tabs.
 */
public class LandingPageActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SybeMexApplication.getInstance().isLandingPageLaunched = true;
		setContentView(R.layout.activity_landing_page);
	}
}
