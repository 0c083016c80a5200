/*
 * A calculator screen whose keypad also types a numeric password for a private album. Each digit
 * press goes both to the Calculator and to the AlbumPasswordState digit list. Operator keys only
 * work while the state is not locked. The equals key first tries the collected digits as a
 * password, acting on lockCount, and then finishes the normal calculation. Lifecycle methods keep
 * the text colour, keep-screen-on and haptic settings in step with the shared config. Ads are
 * shown on create, on a new intent, on About and on back.
 */
package com.valvatec.album.calculator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.facebook.ads.interl.AdError;
import com.facebook.ads.interl.InterstitialAd;
import com.common.lib.core.AdHelper;
import com.valvatec.album.utils.AdLoader;
import com.valvatec.album.utils.AlbumPasswordState;
import com.valvatec.album.utils.ConfigRefreshRunnable;
import com.common.lib.core.BindingHelper;
import com.valvatec.album.utils.Calculator;
import com.common.lib.core.DisplayListener;
import com.valvatec.album.utils.MainActivityBinding;
import com.valvatec.album.utils.NumberParser;
import com.common.lib.core.PasswordSetListener;
import com.valvatec.album.utils.PreferenceHelper;
import com.valvatec.album.utils.TextColorHelper;
import com.common.lib.core.StorageHelper;
import com.valvatec.album.utils.ThemeHelper;
import com.valvatec.album.MainApp;
import com.valvatec.album.privacyalbum.AlbumActivity;
import com.valvatec.base.activities.AboutActivity;
import com.valvatec.base.helpers.BaseConfig;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import java.util.ArrayList;

import me.grantland.widget.AutofitHelper;

public class MainActivity extends SimpleActivity implements DisplayListener {
    /**
     * Compared with the config text colour in onResume to decide whether the keypad needs
     * recolouring; it starts at 0.
     */
    private int lastTextColor = 0;
    private MainActivityBinding binding;
    /**
     * Set by the interstitial callback in onBackPressed; when true, the next back press leaves the
     * screen.
     */
    boolean adShown = false;
    /**
     * Holds the typed password digits and lockCount, the mode that decides what a submitted
     * password does.
     */
    private AlbumPasswordState passwordManager;
    private Calculator calculator;
    /**
     * Re-read from the config in every onResume, and checked by performHapticFeedback before each
     * vibration.
     */
    private boolean hapticEnabled = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MainActivityBinding) BindingHelper.setContentView(this,R.layout.activity_main);
        BaseConfig config = ThemeHelper.getConfig(MainApp.getInstance());
        BaseConfig storageConfig = ThemeHelper.getConfig(MainApp.getInstance());
        // Keep the stored internal storage path, detect it only when none is stored yet
        String internalStoragePath = storageConfig.prefs.getString("internal_storage_path",
                storageConfig.prefs.contains("internal_storage_path") ? "" : StorageHelper.getInternalStoragePath(storageConfig.context));
        // Writing the value back makes the key exist, so later launches take the stored path
        // instead of detecting it again.
        config.prefs.edit().putString("internal_storage_path", internalStoragePath).apply();
        // Runs on a plain background thread, and nothing in this activity waits for it to finish.
        new Thread(new ConfigRefreshRunnable(MainApp.getInstance())).start();
        BaseConfig appConfig = ThemeHelper.getConfig(MainApp.getInstance());
        appConfig.prefs.edit().putString("app_id", "com.valvatec.calculator.gallery.secret.eztools.photo").apply();
        // The value is -1 when the intent carries no mode, which sends onPasswordSubmit to its
        // default unlock branch.
        int lockCount = getIntent().getIntExtra("album_password_setting_key", -1);
        passwordManager = new AlbumPasswordState(this,lockCount);
        // This activity is passed twice, as the context and as the DisplayListener.
        calculator = new Calculator(this,this);
        binding.btnPlus.setOnClickListener(this::onPlusClick);
        binding.btnMinus.setOnClickListener(this::onMinusClick);
        binding.btnMultiply.setOnClickListener(this::onMultiplyClick);
        binding.btnDivide.setOnClickListener(this::onDivideClick);
        binding.btnPercent.setOnClickListener(this::onPercentClick);
        binding.btnPower.setOnClickListener(this::onPowerClick);
        binding.btnRoot.setOnClickListener(this::onRootClick);
        binding.btnClear.setOnClickListener(this::onBackspaceClick);
        binding.btnClear.setOnLongClickListener(this::onClearAllLongClick);
        // Equals is bound to onPasswordSubmit, which handles both the password attempt and the
        // normal result.
        binding.btnEquals.setOnClickListener(this::onPasswordSubmit);
        binding.formula.setOnLongClickListener(this::onSecondaryDisplayLongClick);
        binding.result.setOnLongClickListener(this::onMainDisplayLongClick);
        setupDigitButtons();
        // Autofit, colouring and the first hint update are wrapped together, so a failure in any
        // of them is only logged and the screen still opens.
        try {
            AutofitHelper.create(binding.result,null,0);
            AutofitHelper.create(binding.formula,null,0);
            TextColorHelper.setTextColorRecursively(this,binding.calculatorHolder,ThemeHelper.getConfig(this).getTextColor());
            // Must run after passwordManager is built, because it reads isLocked and lockCount.
            updatePasswordHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdLoader.showInterstitialAd(this);
        AdLoader.showBannerAd(binding.adContainer,this);

    }


    @Override
    public void onNewIntent(Intent intent) {
        // Only the ads are refreshed here; the new intent's extras are not read, so lockCount
        // keeps the value it got in onCreate.
        super.onNewIntent(intent);
        AdLoader.showInterstitialAd(this);
        AdLoader.showBannerAd(binding.adContainer,this);
    }

    /**
     * While locked, an operator key only marks the tip as an error and leaves the calculator
     * untouched. The six operator handlers below follow the same pattern with their own operation
     * name.
     */
    private void onPlusClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("plus");
            performHapticFeedback(view);
        }
    }


    private void onMinusClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("minus");
            performHapticFeedback(view);
        }
    }

    private void onMultiplyClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("multiply");
            performHapticFeedback(view);
        }
    }

    private void onDivideClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("divide");
            performHapticFeedback(view);
        }
    }

    private void onPercentClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("percent");
            performHapticFeedback(view);
        }
    }

    private void onPowerClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("power");
            performHapticFeedback(view);
        }
    }

    private void onRootClick(View view) {
        if (passwordManager.isLocked()) {
            updateDisplayStyle(true);
        } else {
            calculator.handleOperation("root");
            performHapticFeedback(view);
        }
    }

    private void onBackspaceClick(View view) {
        // Backspace puts the tip back to its normal style and drops the last password digit, if
        // there is one.
        updateDisplayStyle(false);
        int size = passwordManager.passwordDigits.size();
        if (size > 0) {
            passwordManager.passwordDigits.remove(size - 1);
        }
        // A NaN display is not trimmed; the calculator is reset instead.
        if (calculator.displayedNumber.equals("NaN")) {
            calculator.handleReset();
        } else {
            String value = calculator.displayedNumber;
            int length = value.length();
            // Drop the last character, keeping at least one digit after a minus sign
            String newValue = Calculator.formatString((length > (value.contains("-") ? 2 : 1) ? value.substring(0, length - 1) : "0")
                    .replaceAll("\\.$", ""));
            // Worked example: "12" gives "1" and "-12" gives "-1". "-5" gives "0", because a value
            // with a minus must be longer than 2. "3.5" gives "3.", whose trailing dot is stripped
            // to "3" before formatString.
            calculator.setValue(newValue);
            // baseValue is re-parsed so the next operation uses the trimmed number rather than the
            // one shown before.
            calculator.baseValue = NumberParser.parse(newValue);
        }
        performHapticFeedback(view);
    }

    /**
     * A long press on clear wipes all password digits and the calculator. Returning true consumes
     * the long press, so no click follows it.
     */
    private boolean onClearAllLongClick(View view) {
        updateDisplayStyle(false);
        passwordManager.passwordDigits.clear();
        calculator.handleReset();
        return true;
    }

    /**
     * When isPasswordComplete is false, it only marks the tip red. Otherwise it joins the digits
     * into one string, then clears them and resets the calculator before acting on lockCount, so
     * each attempt starts from an empty entry.
     */
    private void onPasswordSubmit(View view) {
        try {
            try {
                if (!passwordManager.isPasswordComplete()) {
                    updateDisplayStyle(true);
                } else {
                    String password;
                    if (!passwordManager.isPasswordComplete()) {
                        password = "";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        for (String digit : passwordManager.passwordDigits) {
                            builder.append(digit);
                        }
                        password = builder.toString();
                    }
                    passwordManager.passwordDigits.clear();
                    calculator.handleReset();

                    try {
                        try {
                            switch (passwordManager.lockCount) {
                                // Mode 32: a matching password marks the album closed, saves an
                                // empty password and finishes this screen; a mismatch only shows a
                                // toast.
                                case 32:
                                    if (AlbumPasswordState.checkPassword(password)) {
                                        PreferenceHelper.putBoolean("album_open_state_key", false);
                                        AlbumPasswordState.savePassword("");
                                        finish();
                                    } else {
                                        Toast.makeText(this, "Passwords do not match, please re-enter", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                // Mode 16: any complete entry is saved as the new password without
                                // a check, and the mode moves to 17 with its hint refreshed.
                                case 16:
                                    AlbumPasswordState.savePassword(password);
                                    passwordManager.lockCount = 17;
                                    updatePasswordHint();
                                    break;
                                // Mode 17 checks the entry against the password just saved. On a
                                // match it marks the album open and shows a dialog that cannot be
                                // cancelled, whose OK is handled by PasswordSetListener.
                                case 17:
                                    if (AlbumPasswordState.checkPassword(password)) {
                                        PreferenceHelper.putBoolean("album_open_state_key", true);
                                        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_album_password_setting, null);
                                        new AlertDialog.Builder(this, R.style.dialog)
                                                .setView(inflate)
                                                .setPositiveButton(R.string.ok, new PasswordSetListener(this))
                                                .setCancelable(false)
                                                .create().show();
                                        break;
                                    }
                                    Toast.makeText(this, "Passwords do not match, please re-enter", Toast.LENGTH_SHORT).show();
                                    break;
                                // Any other mode, including -1, opens the album and finishes on a
                                // match; a mismatch gives no feedback.
                                default:
                                    if (AlbumPasswordState.checkPassword(password)) {
                                        openAlbum();
                                        finish();
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // A failure in any mode is only logged, and the calculator step below
                            // still runs.
                            e.printStackTrace();
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Throwable th2) {
            throw th2;
        }

        // Runs after the password handling whether or not the attempt matched. A repeated equals
        // recalculates. After a digit, the displayed number becomes the second operand, the result
        // is calculated and lastKey becomes "equals".
        if (calculator.lastKey == "equals") {
            calculator.calculateResult();
        }
        if (calculator.lastKey == "digit") {
            calculator.secondValue = NumberParser.parse(calculator.displayedNumber);
            calculator.calculateResult();
            calculator.lastKey = "equals";
        }
        performHapticFeedback(view);
    }

    /**
     * Long presses on either display are always consumed by returning true.
     */
    private boolean onSecondaryDisplayLongClick(View view) {
        hasInput(false);
        return true;
    }

    private boolean onMainDisplayLongClick(View view) {
        hasInput(true);
        return true;
    }

    /**
     * Reads the result text when fromResult is true and the formula text otherwise, and reports
     * whether that text is non-empty.
     */
    private boolean hasInput(boolean fromResult) {
        String text = binding.formula.getText().toString();
        if (fromResult) {
            text = binding.result.getText().toString();
        }
        return !text.isEmpty();
    }
    private void openAlbum() {
        Intent intent = new Intent(this, AlbumActivity.class);
        // NEW_TASK with CLEAR_TASK starts the album in a fresh task and removes this calculator
        // from it, so pressing back in the album does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Acts only while locked: it swaps the formula line for the password layout and sets the title
     * by mode. An unknown mode swaps them back. When not locked, the views are left as they are.
     */
    private void updatePasswordHint() {
        try {
            try {
                if (passwordManager.isLocked()) {
                    binding.formula.setVisibility(View.GONE);
                    binding.passwordLayout.setVisibility(View.VISIBLE);
                    switch (passwordManager.lockCount) {
                        case 32:
                            binding.passwordTitle.setText(getString(R.string.album_password_setting_close));
                            return;
                        case 16:
                            binding.passwordTitle.setText(getString(R.string.album_password_setting_open_one));
                            return;
                        case 17:
                            binding.passwordTitle.setText(getString(R.string.album_password_setting_open_two));
                            return;
                        default:
                            binding.formula.setVisibility(View.VISIBLE);
                            binding.passwordLayout.setVisibility(View.GONE);
                            return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            throw th;
        }

    }

    private void performHapticFeedback(View view) {
        if (hapticEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    @Override
    public final void setDisplayText(String newValue) {
        binding.result.setText(newValue);
    }

    /**
     * A button's position in this list is what onDigitClicked records as a password digit. Buttons
     * 0 to 9 map to their own digit, and the decimal button, at index 10, adds "10".
     */
    private void setupDigitButtons() {
        ArrayList<Button> digitButtons = new ArrayList<>();
        digitButtons.add(binding.btn0);
        digitButtons.add(binding.btn1);
        digitButtons.add(binding.btn2);
        digitButtons.add(binding.btn3);
        digitButtons.add(binding.btn4);
        digitButtons.add(binding.btn5);
        digitButtons.add(binding.btn6);
        digitButtons.add(binding.btn7);
        digitButtons.add(binding.btn8);
        digitButtons.add(binding.btn9);
        digitButtons.add(binding.btnDecimal);
        for (int i = 0; i < digitButtons.size(); i++) {
            // The loop index is copied because a lambda can only capture an effectively final
            // local.
            int finalI = i;
            digitButtons.get(i).setOnClickListener(v -> onDigitClicked(finalI, digitButtons, v));
        }
    }

    private void onDigitClicked(int index, ArrayList<Button> buttons, View view) {
        // A 0 cannot start a password: with no digits yet it only marks the tip red and is not
        // recorded, though the calculator below still receives it.
        if (index == 0 && passwordManager.passwordDigits.size() == 0) {
            updateDisplayStyle(true);
        } else {
            updateDisplayStyle(false);
            passwordManager.passwordDigits.add(String.valueOf(index));
        }
        int id = buttons.get(index).getId();
        // previousKey records that this digit follows an equals before lastKey is overwritten with
        // "digit".
        if (calculator.lastKey == "equals") {
            calculator.previousKey = "equals";
        }
        calculator.lastKey = "digit";
        // When resetValue is set, the new digit starts from "0" rather than being appended to the
        // old number; the flag is then cleared.
        if (calculator.resetValue) {
            calculator.displayedNumber = "0";
        }
        calculator.resetValue = false;
        switch (id) {
            case R.id.btn_0:
                // Adding 0 is skipped while the display reads "0", so there is never more than one
                // leading zero.
                if (calculator.displayedNumber != "0") {
                    calculator.addDigit(0);
                }
                break;
            case R.id.btn_1:
                calculator.addDigit(1);
                break;
            case R.id.btn_2:
                calculator.addDigit(2);
                break;
            case R.id.btn_3:
                calculator.addDigit(3);
                break;
            case R.id.btn_4:
                calculator.addDigit(4);
                break;
            case R.id.btn_5:
                calculator.addDigit(5);
                break;
            case R.id.btn_6:
                calculator.addDigit(6);
                break;
            case R.id.btn_7:
                calculator.addDigit(7);
                break;
            case R.id.btn_8:
                calculator.addDigit(8);
                break;
            case R.id.btn_9:
                calculator.addDigit(9);
                break;
            case R.id.btn_decimal: {
                String value = calculator.displayedNumber;
                // The point is added only once: "12" becomes "12.", and "12.5" stays as it is.
                calculator.setValue(!value.contains(".") ? value + "." : value);
                break;
            }
            default:
                break;
        }
        performHapticFeedback(buttons.get(index));
    }

    /**
     * Changes the tip only while locked. An error makes it red and start-aligned; a normal entry
     * makes it grey and end-aligned.
     */
    private void updateDisplayStyle(boolean isError) {
        if (!passwordManager.isLocked()) {
            return;
        }

        if (isError) {
            binding.passwordTip.setTextColor(Color.RED);
            binding.passwordTip.setGravity(Gravity.START);
        } else {
            binding.passwordTip.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
            binding.passwordTip.setGravity(Gravity.END);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // The scientific item is always hidden. The album item shows only while
        // album_open_state_key is false.
        menu.findItem(R.id.scientific_calculator).setVisible(false);
        boolean isAlbumOpened = PreferenceHelper.getBoolean("album_open_state_key");
        menu.findItem(R.id.privacy_album).setVisible(!isAlbumOpened);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacy_album:
                openAlbum();
                break;

            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;

            case R.id.about:
                // About shows an interstitial, then passes the app name, launcher name, icon list
                // and version to AboutActivity as extras.
                AdLoader.showInterstitialAd(this);
                String versionName = "1.0.2.0517";
                Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                intent.putExtra("app_icon_ids", getAppIconIds());
                intent.putExtra("app_launcher_name", getAppLauncherName());
                intent.putExtra("app_name", getString(R.string.app_name));
                intent.putExtra("app_licenses", 0);
                intent.putExtra("app_version_name", versionName);
                intent.putExtra("show_faq_before_mail", true);
                startActivity(intent);
                break;

            case R.id.scientific_calculator:
            default:
                break;
        }

        // Every branch, including the unhandled ones, ends in the superclass handler.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        BaseConfig themeConfig = ThemeHelper.getConfig(MainApp.getInstance());
        // Recolours the keypad only when the config colour differs from lastTextColor.
        if (this.lastTextColor != themeConfig.getTextColor()) {
            TextColorHelper.setTextColorRecursively(this, binding.calculatorHolder, themeConfig.getTextColor());
        }

        // Keep-screen-on is added here and cleared in onPause, so it applies only while this
        // screen is in the foreground.
        if (ThemeHelper.getConfig(MainApp.getInstance()).getKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Re-read on each resume, so a changed vibration setting takes effect when the user comes
        // back to this screen.
        hapticEnabled = ThemeHelper.getConfig(MainApp.getInstance()).getVibrateOnButtonPress();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (ThemeHelper.getConfig(MainApp.getInstance()).getKeepScreenOn()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    @Override
    public void onBackPressed() {
        // A back press first tries to load and show an interstitial instead of leaving. adShown
        // becomes true only when an ad loads and shows, and the next back press then leaves. When
        // no ad can load, the press leaves at once.
        if(adShown) {
            adShown = false;
            super.onBackPressed();
            return;
        } else {
            try {
                AdHelper.Companion.getInstance();
                AdHelper.loadInterstitial(MainApp.getInstance(), "AD_PLACEMENT_ID", new AdHelper.AdCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.e("InterstitialActivity", "onAdLoaded");
                        interstitialAd.show();
                        adShown = true;
                    }

                    @Override
                    public void onAdClicked() {
                        Log.e("InterstitialActivity", "onAdClicked");

                    }

                    @Override
                    public void onAdClosed() {
                        Log.e("InterstitialActivity", "onAdClosed");
                    }

                    @Override
                    public void onAdFailed(AdError error) {
                        // MainActivity.super is needed here; a plain super inside the anonymous
                        // callback would refer to the callback's own parent class.
                        MainActivity.super.onBackPressed();
                    }
                });
            } catch (Exception e) {
                // If loading throws, the error is only logged, and the press neither shows an ad
                // nor leaves the screen.
                e.printStackTrace();
            }
        }
    }
}
