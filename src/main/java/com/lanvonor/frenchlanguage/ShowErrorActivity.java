/*
 * Displays the error layout and makes its text view visible when showCommand is called; that
 * method takes a View, the shape a layout onClick handler needs.
 */
package com.lanvonor.frenchlanguage;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ShowErrorActivity extends AppCompatActivity {

    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_error);
        textView = (TextView) findViewById(R.id.textView);
    }

    public void showCommand(View view)
    {
        textView.setVisibility(View.VISIBLE);
    }
}
