/*
 * Inherits AppCompatViewInflater's view inflation unchanged and overrides nothing.
 */
package com.google.android.apps.tycho.widget.compat;

import android.support.v7.app.AppCompatViewInflater;

public class TychoViewInflater extends AppCompatViewInflater {
}
