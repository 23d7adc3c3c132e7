package com.jaltelin.pccorner.presentation.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * TEMPORARY placeholder (deals branch): the deals worker's notification opens this activity, which
 * the start issue writes. Only here so the worker builds before that lands; the start helper's
 * GamesActivity replaces this file.
 */
public class GamesActivity extends AppCompatActivity {
}
