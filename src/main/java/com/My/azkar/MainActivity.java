package com.My.azkar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. Its layout holds RecyclerAzkarFragment (the azkar and duas lists) and
 * SalatyFragment (the prayers list), which open the text screens.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
