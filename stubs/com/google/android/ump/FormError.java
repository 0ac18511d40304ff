// Stand-in for the User Messaging Platform's FormError: the error a failed consent update would
// report. The stand-in's updates always succeed, so none is made.
package com.google.android.ump;

public class FormError {
}
