/*
 * Shows fixed user messages about network, permission, sync and login problems, either as short
 * toasts or as long snackbars. Each snackbar gets a Hide action that dismisses it before its
 * timeout. Nothing is kept between calls, so repeated calls can stack messages.
 */
package com.welmevik.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class SnackToast
{
    /**
     * Shows the caller's text as a short toast.
     */
    public static void msgToast(Context context, String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows the same network-failure text as internetUnavailableToast.
     */
    public static void volleyError(Context context)
    {
        Toast.makeText(context, "Oops! Network Failure, kindly check your internet connectivity and try again.", Toast.LENGTH_SHORT).show();
    }

    public static void permissionToast(Context context)
    {
        Toast.makeText(context, "Acme FieldCare App need your permission, kindly click on allow button.", Toast.LENGTH_SHORT).show();
    }

    public static void syncToast(Context context)
    {
        Toast.makeText(context, "Please synchronize the app and proceed further.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Snackbar.make finds a suitable parent by walking up from container, so container must
     * already be attached to a view hierarchy.
     */
    public static void invalidUser(View container)
    {
        final Snackbar snackbar = Snackbar.make(container, "Invalid user. Please login with right credentials.", Snackbar.LENGTH_LONG);
        // The listener uses the final local snackbar, so Hide dismisses only this snackbar.
        snackbar.setAction("Hide", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Connection-timeout snackbar, built the same way as invalidUser with a Hide action.
     */
    public static void connectionTimeout(View container)
    {
        final Snackbar snackbar = Snackbar.make(container, "Connection timeout. Please try again.", Snackbar.LENGTH_LONG);
        snackbar.setAction("Hide", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Connection-unreachable snackbar, built the same way as invalidUser with a Hide action.
     */
    public static void connectionUnreachable(View container)
    {
        final Snackbar snackbar = Snackbar.make(container, "Connection unreachable. Please try again.", Snackbar.LENGTH_LONG);
        snackbar.setAction("Hide", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Internet-unavailable snackbar; internetUnavailableToast is the toast version for callers
     * that have a Context but no View.
     */
    public static void internetUnavailable(View container)
    {
        final Snackbar snackbar = Snackbar.make(container, "Internet unavailable. Please connect to internet.", Snackbar.LENGTH_LONG);
        snackbar.setAction("Hide", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public static void internetUnavailableToast(Context context)
    {
        Toast.makeText(context, "Oops! Network Failure, kindly check your internet connectivity and try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the caller's message as a long snackbar with a Hide action.
     */
    public static void errorMessage(View container, String message)
    {
        final Snackbar snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG);
        snackbar.setAction("Hide", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }
}
