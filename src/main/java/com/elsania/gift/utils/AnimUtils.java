/*
 * Loads the lucky-gift entry and exit animations from XML, and each call inflates a new instance.
 */
package com.elsania.gift.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.elsania.gift.R;

public class AnimUtils {


    public static Animation getInAnimation(Context context){
        // The cast throws ClassCastException unless the resource's root is a translate element;
        // the exit loader below needs a set root.
        return (TranslateAnimation)AnimationUtils.loadAnimation(context, R.anim.lucky_gift_in);
    }

    public static AnimationSet getOutAnimation(Context context){
        return (AnimationSet)AnimationUtils.loadAnimation(context, R.anim.lucky_gift_exit);
    }

}
