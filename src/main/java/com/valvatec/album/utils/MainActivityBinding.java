/*
 * Base of the activity_main binding: its constructor copies slots 1 to 27 of the mapped view array
 * into typed final fields, leaving slot 0, the root, to the subclass. Each cast fixes the view
 * type the layout must use; a Button changed to another view type throws ClassCastException at
 * bind time.
 */
package com.valvatec.album.utils;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_main that MainActivity reads. bindings holds them at the indexes
 * that ActivityMainBinding maps their ids to.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Holders and labels of the calculator and password views take slots 1 to 6.
     */
    public final LinearLayout calculatorHolder;
    public final TextView formula;
    public final LinearLayout passwordLayout;
    public final TextView passwordTitle;
    public final TextView passwordTip;
    public final TextView result;
    /**
     * Operator and digit keys take slots 7 to 26, in the order of the id map.
     */
    public final Button btnRoot;
    public final Button btnPower;
    public final Button btnPercent;
    public final Button btnClear;
    public final Button btn7;
    public final Button btn8;
    public final Button btn9;
    public final Button btnDivide;
    public final Button btn4;
    public final Button btn5;
    public final Button btn6;
    public final Button btnMultiply;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btnMinus;
    public final Button btnDecimal;
    public final Button btn0;
    public final Button btnEquals;
    public final Button btnPlus;
    public final FrameLayout adContainer;

    protected MainActivityBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is not passed to the base class; the fields below are set from it here.
        super(bindingComponent, root);
        // Each index must equal the slot ActivityMainBinding assigns to that id.
        this.calculatorHolder = (LinearLayout) bindings[1];
        this.formula = (TextView) bindings[2];
        this.passwordLayout = (LinearLayout) bindings[3];
        this.passwordTitle = (TextView) bindings[4];
        this.passwordTip = (TextView) bindings[5];
        this.result = (TextView) bindings[6];
        this.btnRoot = (Button) bindings[7];
        this.btnPower = (Button) bindings[8];
        this.btnPercent = (Button) bindings[9];
        this.btnClear = (Button) bindings[10];
        this.btn7 = (Button) bindings[11];
        this.btn8 = (Button) bindings[12];
        this.btn9 = (Button) bindings[13];
        this.btnDivide = (Button) bindings[14];
        this.btn4 = (Button) bindings[15];
        this.btn5 = (Button) bindings[16];
        this.btn6 = (Button) bindings[17];
        this.btnMultiply = (Button) bindings[18];
        this.btn1 = (Button) bindings[19];
        this.btn2 = (Button) bindings[20];
        this.btn3 = (Button) bindings[21];
        this.btnMinus = (Button) bindings[22];
        this.btnDecimal = (Button) bindings[23];
        this.btn0 = (Button) bindings[24];
        this.btnEquals = (Button) bindings[25];
        this.btnPlus = (Button) bindings[26];
        this.adContainer = (FrameLayout) bindings[27];
    }

}
