/*
 * Zero-argument Kotlin function whose invoke only returns Unit; its single INSTANCE fills a
 * HeaderAdapter callback slot in SelectIngredientFragment.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyLambdaThree extends Lambda implements Function0 {
    public static final EmptyLambdaThree INSTANCE = new EmptyLambdaThree();

    public EmptyLambdaThree() {
        super(0);
    }

    @Override
    public Object invoke() { return Unit.INSTANCE; }
}
