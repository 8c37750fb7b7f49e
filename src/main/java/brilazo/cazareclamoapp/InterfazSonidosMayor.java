/*
 * Shows one of five images, plays a matching looping sound, and lets the user pass a related raw
 * resource to the inherited tonollamada, tonoalarma or tononotificacion. The int extra "position"
 * read in onCreate picks the image, the clip held in mp and the resources each button uses. On
 * Android M and later, each of the three assignment buttons must clear two gates in turn: first
 * the WRITE_EXTERNAL_STORAGE runtime permission, requested through askForPermission with code 120,
 * 130 or 140, then system-settings write access, which the user grants on a settings screen opened
 * from a dialog. onRequestPermissionsResult picks the flow up again once the first gate is
 * granted, and older versions skip both gates. mp is shared by the play and stop buttons, stopped
 * on the back key and released in onDestroy.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * tonollamada, tonoalarma and tononotificacion are not declared here, so they come from Ringtone
 * or one of its ancestors. Each takes a raw resource id and an int and returns a boolean, which
 * every handler below tests before its second call.
 */
public class InterfazSonidosMayor extends Ringtone {
    ImageView ImagenAnimal;
    Button Play, Stop, Tono, Alarma, Notificacion;
    /**
     * Holds the "position" extra. Each value from 0 through 4 selects one clip in onCreate and in
     * every assignment branch. Any other value matches no branch, so no image is set and the three
     * assignment buttons do nothing.
     */
    int Position;
    /**
     * Created when the field is initialised, so mp already refers to a player before onCreate
     * runs; onCreate then either swaps in a clip-backed player or keeps this one.
     */
    MediaPlayer mp = new MediaPlayer();
    /**
     * Set only by the back-key path in onKeyDown and cleared on every onPause.
     */
    public boolean backButton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interfazsonidos);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImagenAnimal = (ImageView) findViewById(R.id.imagenanimal);
        Tono = (Button) findViewById(R.id.tono);
        Alarma = (Button) findViewById(R.id.alarma);
        Notificacion = (Button) findViewById(R.id.notificacion);
        // getInt returns 0 when the "position" key is absent, so a missing value selects the first
        // clip. getExtras itself must return a Bundle, otherwise the next line cannot run.
        Bundle extras = getIntent().getExtras();
        Position = extras.getInt("position");

        MediaPlayer vacio = mp; // released below once a sound replaces it
        // Each branch sets the image and creates a player bound to a raw clip; the clip used here
        // is the same one later passed to tonollamada and tonoalarma for that position.
        if (Position == 0) {
            ImagenAnimal.setImageResource(R.drawable.botjabali);
            mp = MediaPlayer.create(this, R.raw.jabali);
        }
        else if (Position == 1) {
            ImagenAnimal.setImageResource(R.drawable.botciervo);
            mp = MediaPlayer.create(this, R.raw.berrea);
        }
        else if (Position == 2) {
            ImagenAnimal.setImageResource(R.drawable.botcorzo);
            mp = MediaPlayer.create(this, R.raw.corzo);
        }
        else if (Position == 3) {
            ImagenAnimal.setImageResource(R.drawable.botcabramontes);
            mp = MediaPlayer.create(this, R.raw.cabra);
        }
        else if (Position == 4) {
            ImagenAnimal.setImageResource(R.drawable.botgamo);
            mp = MediaPlayer.create(this, R.raw.gamo);
        }
        // Worked cases: with Position 2, mp now refers to the corzo player, which is a different
        // object from vacio, so the placeholder is released. With Position 7, no branch runs, mp
        // is still vacio and it is kept, because onDestroy will release it.
        if (mp != vacio) vacio.release();

        //<editor-fold desc="Para utilizar los botones">
        Play = (Button) findViewById(R.id.play);
        // Reads the field mp at click time rather than capturing a copy, so it always acts on the
        // player chosen in onCreate.
        Play.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Looping is set on every press, so the clip keeps repeating until Stop or back is
                // pressed.
                mp.setLooping(true);
            }
        });

        Stop = (Button) findViewById(R.id.stop);
        // Stop pauses instead of stopping, so the player stays in a started-compatible state and
        // the next Play resumes from the paused point, not from the start.
        Stop.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mp.pause();
            }
        });

        // Ringtone flow. It uses request code 120 for both the permission request and the settings
        // screen, and assigns the position's clip with RingtoneManager.TYPE_RINGTONE.
        Tono.setOnClickListener(new OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(View v) {
                // Runtime permissions and Settings.System.canWrite only exist from API 23, so this
                // branch is the only one that checks either gate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If storage permission is missing, this click only raises the system request
                    // and assigns nothing; the rest happens in onRequestPermissionsResult case
                    // 120, and only if the user grants it.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 120);
                    } else {
                        // Storage permission is granted at this point, but writing system settings
                        // needs a separate grant that no runtime request can give, so the user is
                        // sent to the system screen instead.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            final AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMayor.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            // The dialog cannot be dismissed with back or an outside tap; its only
                            // exit is the positive button, which always opens the settings screen.
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The "package:" URI makes the manage-write-settings
                                            // screen open for this app rather than showing a list
                                            // of all apps.
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // After the user returns from the settings screen,
                                            // nothing here re-runs the assignment, so the user has
                                            // to press Tono again, and this time canWrite passes.
                                            startActivityForResult(intent, 120);
                                        }
                                    }
                            );
                            explicarAutorizacion.show();
                        } else {
                            // tonollamada is called with 0 first. Only when that returns true is
                            // it called with TYPE_RINGTONE and the toast shown. If the first call returns
                            // false, the user sees nothing.
                            if (Position == 0) {
                                if (tonollamada(R.raw.jabali, 0)) {
                                    tonollamada(R.raw.jabali, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 1) {
                                if (tonollamada(R.raw.berrea, 0)) {
                                    tonollamada(R.raw.berrea, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.corzo, 0)) {
                                    tonollamada(R.raw.corzo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.cabra, 0)) {
                                    tonollamada(R.raw.cabra, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.gamo, 0)) {
                                    tonollamada(R.raw.gamo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } else { // For earlier than MARSHMALLOW
                    // Below M, permissions declared in the manifest are granted at install time,
                    // so both gates are skipped and the assignment runs straight away.
                    if (Position == 0) {
                        if (tonollamada(R.raw.jabali, 0)) {
                            tonollamada(R.raw.jabali, RingtoneManager.TYPE_RINGTONE);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 1) {
                        if (tonollamada(R.raw.berrea, 0)) {
                            tonollamada(R.raw.berrea, RingtoneManager.TYPE_RINGTONE);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 2) {
                        if (tonollamada(R.raw.corzo, 0)) {
                            tonollamada(R.raw.corzo, RingtoneManager.TYPE_RINGTONE);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 3) {
                        if (tonollamada(R.raw.cabra, 0)) {
                            tonollamada(R.raw.cabra, RingtoneManager.TYPE_RINGTONE);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 4) {
                        if (tonollamada(R.raw.gamo, 0)) {
                            tonollamada(R.raw.gamo, RingtoneManager.TYPE_RINGTONE);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        // Alarm flow. It mirrors Tono, but uses request code 130, tonoalarma,
        // RingtoneManager.TYPE_ALARM and the salvadoAlarma message.
        Alarma.setOnClickListener(new OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Missing storage permission ends the click here; onRequestPermissionsResult
                    // case 130 continues only once the permission is granted.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 130);
                    } else {
                        // Second gate, as in the ringtone flow: without write-settings access the
                        // user is sent to the system screen and nothing is assigned on this click.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            final AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMayor.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // Uses the alarm code 130 so that this screen launch
                                            // can be told apart from the ringtone and notification
                                            // ones.
                                            startActivityForResult(intent, 130);
                                        }
                                    }
                            );
                            explicarAutorizacion.show();
                        } else {
                            if (Position == 0) {
                                // Calls tonoalarma with 0 first, then with TYPE_ALARM only if that returned
                                // true. The toast follows only that second call.
                                if (tonoalarma(R.raw.jabali, 0)) {
                                    tonoalarma(R.raw.jabali, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 1) {
                                if (tonoalarma(R.raw.berrea, 0)) {
                                    tonoalarma(R.raw.berrea, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonoalarma(R.raw.corzo, 0)) {
                                    tonoalarma(R.raw.corzo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonoalarma(R.raw.cabra, 0)) {
                                    tonoalarma(R.raw.cabra, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonoalarma(R.raw.gamo, 0)) {
                                    tonoalarma(R.raw.gamo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } else { // For earlier than MARSHMALLOW
                    // Pre-M path for alarms: the same position-to-clip mapping as above, with no
                    // gates.
                    if (Position == 0) {
                        if (tonoalarma(R.raw.jabali, 0)) {
                            tonoalarma(R.raw.jabali, RingtoneManager.TYPE_ALARM);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 1) {
                        if (tonoalarma(R.raw.berrea, 0)) {
                            tonoalarma(R.raw.berrea, RingtoneManager.TYPE_ALARM);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 2) {
                        if (tonoalarma(R.raw.corzo, 0)) {
                            tonoalarma(R.raw.corzo, RingtoneManager.TYPE_ALARM);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 3) {
                        if (tonoalarma(R.raw.cabra, 0)) {
                            tonoalarma(R.raw.cabra, RingtoneManager.TYPE_ALARM);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 4) {
                        if (tonoalarma(R.raw.gamo, 0)) {
                            tonoalarma(R.raw.gamo, RingtoneManager.TYPE_ALARM);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        // Notification flow. It uses request code 140, tononotificacion and
        // RingtoneManager.TYPE_NOTIFICATION. Unlike the other two flows, it passes the not_ raw
        // resources, not the clip that mp plays.
        Notificacion.setOnClickListener(new OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // As in the other flows, a missing storage grant only starts the request, and
                    // case 140 of onRequestPermissionsResult resumes the flow.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 140);
                    } else {
                        // Write-settings access is checked only after the storage permission, so
                        // on a first run the user may face the permission prompt and this dialog
                        // on separate clicks.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            final AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMayor.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // Request code 140 ties this launch to the
                                            // notification flow.
                                            startActivityForResult(intent, 140);
                                        }
                                    }
                            );
                            explicarAutorizacion.show();
                        } else {
                            // The existing comment's rule applies: the second call and the toast
                            // happen only when the first call returns true.
                            if (Position == 0) {
                                // Calls tononotificacion with 0 first, then with TYPE_NOTIFICATION only if that
                                // returned true.
                                if (tononotificacion(R.raw.not_jabali, 0)) {
                                    tononotificacion(R.raw.not_jabali, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 1) {
                                if (tononotificacion(R.raw.not_berrea, 0)) {
                                    tononotificacion(R.raw.not_berrea, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tononotificacion(R.raw.not_corzo, 0)) {
                                    tononotificacion(R.raw.not_corzo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tononotificacion(R.raw.not_cabra, 0)) {
                                    tononotificacion(R.raw.not_cabra, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tononotificacion(R.raw.not_gamo, 0)) {
                                    tononotificacion(R.raw.not_gamo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } else { // For earlier than MARSHMALLOW
                    // Pre-M notification path: it still uses the not_ resources and goes straight
                    // to the assignment.
                    if (Position == 0) {
                        if (tononotificacion(R.raw.not_jabali, 0)) {
                            tononotificacion(R.raw.not_jabali, RingtoneManager.TYPE_NOTIFICATION);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 1) {
                        if (tononotificacion(R.raw.not_berrea, 0)) {
                            tononotificacion(R.raw.not_berrea, RingtoneManager.TYPE_NOTIFICATION);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 2) {
                        if (tononotificacion(R.raw.not_corzo, 0)) {
                            tononotificacion(R.raw.not_corzo, RingtoneManager.TYPE_NOTIFICATION);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 3) {
                        if (tononotificacion(R.raw.not_cabra, 0)) {
                            tononotificacion(R.raw.not_cabra, RingtoneManager.TYPE_NOTIFICATION);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                        }
                    } else if (Position == 4) {
                        if (tononotificacion(R.raw.not_gamo, 0)) {
                            tononotificacion(R.raw.not_gamo, RingtoneManager.TYPE_NOTIFICATION);
                            Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
//</editor-fold>
    }

    /**
     * Back is consumed here: playback is stopped and the activity finished. Every other key goes
     * to the superclass, and its result is passed on unchanged.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK){
            backButton = true;
            // Stopping here silences the clip at once, instead of letting it loop until onDestroy
            // releases the player some time after finish.
            mp.stop();
            finish();
            // Returning true tells the framework the key was handled, so the default back
            // behaviour does not also run on top of finish.
            handled = true;
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Clears backButton on every pause, so the flag only stays true between a back press and the
     * pause that follows it.
     */
    public void onPause() {
        super.onPause();
        if (backButton){
        }
        backButton = false;
    }

    public void onResume(){
        super.onResume();
    }

    /**
     * mp is released after the superclass teardown; no button or key handler can touch the player
     * after this, since the activity is finishing.
     */
    public void onDestroy(){
        super.onDestroy();
        // Releases whichever player onCreate left in mp: the clip-backed one, or the placeholder
        // when no position matched.
        mp.release();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
        // An unknown request code matches no case and is ignored.
        switch (requestCode) {
            case 120:
                // An empty grantResults array means the request was interrupted, and a denial
                // fails the comparison. Either way nothing happens, and the user has to press the
                // button again to retry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Requests are only sent from M-and-later branches, but canWrite is an API 23
                    // call, so the version guard is kept around it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Even with storage now granted, write-settings access may still be
                        // missing, so the same non-cancelable dialog as in the Tono handler is
                        // shown.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            final AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMayor.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // The settings screen is opened with the same code
                                            // 120, keeping it tied to the ringtone flow.
                                            startActivityForResult(intent, 120);
                                        }
                                    }
                            );
                            explicarAutorizacion.show();
                        } else {
                            // With both gates passed, the ringtone assignment runs at once, so the
                            // user does not need to press Tono a second time after granting the
                            // permission.
                            if (Position == 0) {
                                if (tonollamada(R.raw.jabali, 0)) {
                                    tonollamada(R.raw.jabali, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 1) {
                                if (tonollamada(R.raw.berrea, 0)) {
                                    tonollamada(R.raw.berrea, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.corzo, 0)) {
                                    tonollamada(R.raw.corzo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.cabra, 0)) {
                                    tonollamada(R.raw.cabra, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.gamo, 0)) {
                                    tonollamada(R.raw.gamo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
                // Each case ends with break, so a result for one flow never runs the assignment of
                // another.
                break;
            case 130:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Alarm case: the same two-step continuation, ending in tonoalarma with
                        // TYPE_ALARM.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            final AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMayor.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 130);
                                        }
                                    }
                            );
                            explicarAutorizacion.show();
                        } else {
                            // Assigns the alarm for the current Position, using the clip resources
                            // shared with the ringtone flow.
                            if (Position == 0) {
                                if (tonoalarma(R.raw.jabali, 0)) {
                                    tonoalarma(R.raw.jabali, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 1) {
                                if (tonoalarma(R.raw.berrea, 0)) {
                                    tonoalarma(R.raw.berrea, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonoalarma(R.raw.corzo, 0)) {
                                    tonoalarma(R.raw.corzo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonoalarma(R.raw.cabra, 0)) {
                                    tonoalarma(R.raw.cabra, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonoalarma(R.raw.gamo, 0)) {
                                    tonoalarma(R.raw.gamo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
                break;
            case 140:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Notification case: the same continuation, with the code-140 settings
                        // launch and the not_ resources.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            final AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMayor.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 140);
                                        }
                                    }
                            );
                            explicarAutorizacion.show();
                        } else {
                            // Assigns the notification sound with the not_ resources, in the same
                            // two-call pattern as the notification button.
                            if (Position == 0) {
                                if (tononotificacion(R.raw.not_jabali, 0)) {
                                    tononotificacion(R.raw.not_jabali, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 1) {
                                if (tononotificacion(R.raw.not_berrea, 0)) {
                                    tononotificacion(R.raw.not_berrea, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tononotificacion(R.raw.not_corzo, 0)) {
                                    tononotificacion(R.raw.not_corzo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tononotificacion(R.raw.not_cabra, 0)) {
                                    tononotificacion(R.raw.not_cabra, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tononotificacion(R.raw.not_gamo, 0)) {
                                    tononotificacion(R.raw.not_gamo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMayor.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(InterfazSonidosMayor.this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Whether or not a rationale should be shown, the same request is made; no explanation
            // is displayed before the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(InterfazSonidosMayor.this, permission)) {
                ActivityCompat.requestPermissions(InterfazSonidosMayor.this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(InterfazSonidosMayor.this, new String[]{permission}, requestCode);
            }
        }
    }
}
