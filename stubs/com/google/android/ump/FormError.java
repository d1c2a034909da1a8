// Stand-in for the Google User Messaging Platform SDK, which no registry here serves: only what the app calls.
package com.google.android.ump;

public class FormError {
}
