/*
 * Checked exception that getTrialDaysRemaining throws when a trial key's date digits cannot be
 * parsed.
 */
package com.dorrivan.fenrir.app;

class InvalidKeyException extends Exception
{
 InvalidKeyException()
 {
 }
}
