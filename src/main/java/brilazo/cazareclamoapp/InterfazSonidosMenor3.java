/*
 * Shows one of six animal sounds on a portrait screen, lets the user loop or pause it, and passes
 * it to the inherited tonollamada method to be set as ringtone, alarm or notification sound.
 * onCreate reads the integer extra "position" once, uses it to pick the image and the raw
 * resource, and wires five buttons; every later handler reads that same Position field and the
 * shared MediaPlayer mp. On Android M and later each save button first needs
 * WRITE_EXTERNAL_STORAGE and then the system write-settings access. A missing runtime permission
 * is requested with code 120, 130 or 140, and onRequestPermissionsResult resumes the matching save
 * under that code. mp is stopped on back and released in onDestroy.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * The annotation sits on the class, so this lint check is silenced for every listener declared
 * inside it, not only for one method.
 */
@SuppressLint("ClickableViewAccessibility")

public class InterfazSonidosMenor3 extends Ringtone {

    /**
     * Index chosen by the caller, from 0 to 5; every branch in this class maps the same index to
     * the same sound. Adding a sound means adding a branch in onCreate, in both halves of each of
     * the three save listeners and in each of the three request-code cases. A value outside 0 to 5
     * matches no branch anywhere, so the save buttons then do nothing and the image stays as the
     * layout sets it.
     */
    int Position;
    /**
     * Play and Stop only drive mp; Tono, Alarma and Notificacion each run the permission-then-save
     * flow with their own request code.
     */
    Button Stop, Play, Tono, Alarma, Notificacion;
    /**
     * Starts as an empty player created with the field. onCreate replaces it with the player for
     * the chosen sound and releases the empty one. Every handler reads this field rather than a
     * local, so it has to be set before any listener can fire.
     */
    MediaPlayer mp = new MediaPlayer();
    ImageView ImagenAnimal;
    /**
     * Set only by the back key and cleared in every onPause, so it is true only between a back
     * press and the pause that follows finish().
     */
    public boolean backButton = false;

    /**
     * Must finish before any listener fires, since all of them read Position and mp set here. Play
     * and Stop are looked up after the player is chosen, the other three buttons before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate has to run before the layout is set and views are looked up.
        super.onCreate(savedInstanceState);
        // The interfazsonidos layout has to contain every id looked up below. findViewById returns
        // null for a missing id, and the first call on that view then throws.
        setContentView(R.layout.interfazsonidos);

        // Fixes the screen to portrait whatever the device orientation.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ImagenAnimal = ((ImageView) findViewById(R.id.imagenanimal));
        Tono = ((Button) findViewById(R.id.tono));
        Alarma = ((Button) findViewById(R.id.alarma));
        Notificacion = ((Button) findViewById(R.id.notificacion));
        // getExtras() returns null when the intent carries no extras, and this line then throws.
        // If extras exist but hold no "position" key, getInt returns 0 and the first sound is
        // shown.
        Position = this.getIntent().getExtras().getInt("position");

        MediaPlayer vacio = mp; // released below once a sound replaces it
        // A chain of equality tests rather than a lookup. For example, Position 3 loads
        // R.drawable.botperdiz and R.raw.perdizroja, while Position 6 skips every branch, so mp
        // stays the empty player.
        if (Position == 0){
            //cornejanegra
            ImagenAnimal.setImageResource(R.drawable.botcornejanegra);
            // MediaPlayer.create returns an already prepared player, so Play can call start()
            // without a separate prepare step.
            mp = MediaPlayer.create(InterfazSonidosMenor3.this, R.raw.cornejanegra);
        }else if (Position == 1){
            //faisancomun
            ImagenAnimal.setImageResource(R.drawable.botfaisan);
            mp = MediaPlayer.create(InterfazSonidosMenor3.this, R.raw.faisancomun);
        }else if (Position == 2){
            //grajilla
            ImagenAnimal.setImageResource(R.drawable.botgrajilla);
            mp = MediaPlayer.create(InterfazSonidosMenor3.this, R.raw.grajilla);
        }else if (Position == 3){
            //perdizroja
            ImagenAnimal.setImageResource(R.drawable.botperdiz);
            mp = MediaPlayer.create(InterfazSonidosMenor3.this, R.raw.perdizroja);
        }else if (Position == 4){
            //urraca
            ImagenAnimal.setImageResource(R.drawable.boturraca);
            mp = MediaPlayer.create(InterfazSonidosMenor3.this, R.raw.urraca);
        }else if (Position == 5){
            //zorzalcharlo
            ImagenAnimal.setImageResource(R.drawable.botzorzalcharlo);
            mp = MediaPlayer.create(InterfazSonidosMenor3.this, R.raw.zorzalcharlo);
        }
        // Compares references. The empty player is released only when a branch assigned a new one,
        // so for an out-of-range Position mp keeps its original player and onDestroy releases that
        // one instead.
        if (mp != vacio) vacio.release();

        Play = ((Button) findViewById(R.id.play));
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start and setLooping both run on every press. Pressing Play while the sound is
                // already playing leaves it playing and still looping.
                mp.start();
                mp.setLooping(true);
            }
        });

        Stop = ((Button) findViewById(R.id.stop));
        Stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pause keeps the playback position, so the next Play resumes where this left off
                // instead of from the start.
                mp.pause();
            }
        });

        // Tono passes TYPE_RINGTONE as the second argument to tonollamada and uses request code 120, which
        // must match case 120 in onRequestPermissionsResult.
        Tono.setOnClickListener(new View.OnClickListener()
        {
            // Each press has one of three outcomes on M and later: request the storage permission
            // and stop, show the write-settings dialog and stop, or save. Below M neither check
            // runs, and the press goes straight to the Position branches at the end of the method.
            @Override
            public void onClick(View v){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // checkSelfPermission on the activity is an API 23 method, which is why it
                    // sits inside the version test.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Ends this press. If the user grants, the save continues in
                        // onRequestPermissionsResult under case 120.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 120);
                    }else{
                        // Settings.System.canWrite reports whether the user has given this app the
                        // system write-settings access. That access is separate from the storage
                        // permission and is not requested through the runtime-permission dialog;
                        // the user grants it on a settings screen.
                        if (!Settings.System.canWrite(getApplicationContext())) {

                            // A new builder is made on each press, so repeated presses while write
                            // access is missing show a new dialog each time.
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor3.this);

                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            // Not cancelable, so back or an outside tap cannot dismiss it; the
                            // single button opens the settings screen.
                            explicarAutorizacion.setCancelable(false);

                            explicarAutorizacion.setPositiveButton(
                                    R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // The package: URI opens the write-settings page for
                                            // this app rather than the general list.
                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // Request code 120 marks the result as coming from the
                                            // ringtone flow.
                                            startActivityForResult(intent, 120);
                                        }
                                    });

                            explicarAutorizacion.show();

                        }else{
                            // Reached only when both the storage permission and write-settings
                            // access are in place.
                            if (Position == 0) {
                                // Two calls to tonollamada with the same resource. The first
                                // passes 0, and its boolean result gates the second, which passes
                                // the RingtoneManager type. The toast appears only when the first
                                // call returned true; the second call's result is not read.
                                if (tonollamada(R.raw.cornejanegra, 0)) {
                                    tonollamada(R.raw.cornejanegra, RingtoneManager.TYPE_RINGTONE);
                                    // InterfazSonidosMenor3.this is needed because a plain this
                                    // inside the listener is the anonymous OnClickListener, not a
                                    // Context.
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 1) {
                                if (tonollamada(R.raw.faisancomun, 0)) {
                                    tonollamada(R.raw.faisancomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 2) {
                                if (tonollamada(R.raw.grajilla, 0)) {
                                    tonollamada(R.raw.grajilla, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 3) {
                                if (tonollamada(R.raw.perdizroja, 0)) {
                                    tonollamada(R.raw.perdizroja, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 4) {
                                if (tonollamada(R.raw.urraca, 0)) {
                                    tonollamada(R.raw.urraca, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 5) {
                                if (tonollamada(R.raw.zorzalcharlo, 0)) {
                                    tonollamada(R.raw.zorzalcharlo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                }else if (Position == 0){
                    // Pre-M path. Below M the storage permission is granted at install and
                    // canWrite does not exist, so the same two-call save runs directly.
                    if (tonollamada(R.raw.cornejanegra, 0)) {
                        tonollamada(R.raw.cornejanegra, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 1){
                    if (tonollamada(R.raw.faisancomun, 0)) {
                        tonollamada(R.raw.faisancomun, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 2){
                    if (tonollamada(R.raw.grajilla, 0)) {
                        tonollamada(R.raw.grajilla, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 3){
                    if (tonollamada(R.raw.perdizroja, 0)) {
                        tonollamada(R.raw.perdizroja, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 4){
                    if (tonollamada(R.raw.urraca, 0)) {
                        tonollamada(R.raw.urraca, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 5){
                    if (tonollamada(R.raw.zorzalcharlo, 0)) {
                        tonollamada(R.raw.zorzalcharlo, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Alarma uses the same sounds as playback and passes TYPE_ALARM to tonollamada. Request code 130
        // must match case 130 below.
        Alarma.setOnClickListener(new View.OnClickListener()
        {
            // Same three-outcome structure as the Tono listener; only the type constant and the
            // toast string differ. Any change to the Tono flow has to be repeated here and in case
            // 130, since each copy is written out in full.
            @Override
            public void onClick(View v){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Ends this press. If the user grants, the save continues in case 130.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 130);
                    }else{
                        if (!Settings.System.canWrite(getApplicationContext())) {

                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor3.this);

                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);

                            explicarAutorizacion.setPositiveButton(
                                    R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // Code 130 identifies this result as coming from the
                                            // alarm flow.
                                            startActivityForResult(intent, 130);
                                        }
                                    });

                            explicarAutorizacion.show();

                        }else{
                            if (Position == 0) {
                                if (tonollamada(R.raw.cornejanegra, 0)) {
                                    // TYPE_ALARM is what this handler passes for the alarm save. Tono
                                    // passes TYPE_RINGTONE and Notificacion passes TYPE_NOTIFICATION for the same step.
                                    tonollamada(R.raw.cornejanegra, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 1) {
                                if (tonollamada(R.raw.faisancomun, 0)) {
                                    tonollamada(R.raw.faisancomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 2) {
                                if (tonollamada(R.raw.grajilla, 0)) {
                                    tonollamada(R.raw.grajilla, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 3) {
                                if (tonollamada(R.raw.perdizroja, 0)) {
                                    tonollamada(R.raw.perdizroja, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.urraca, 0)) {
                                    tonollamada(R.raw.urraca, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.zorzalcharlo, 0)) {
                                    tonollamada(R.raw.zorzalcharlo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                }else if (Position == 0){
                    // Pre-M alarm path: no runtime checks, straight to the two-call save.
                    if (tonollamada(R.raw.cornejanegra, 0)) {
                        tonollamada(R.raw.cornejanegra, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 1){
                    if (tonollamada(R.raw.faisancomun, 0)) {
                        tonollamada(R.raw.faisancomun, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 2){
                    if (tonollamada(R.raw.grajilla, 0)) {
                        tonollamada(R.raw.grajilla, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 3){
                    if (tonollamada(R.raw.perdizroja, 0)) {
                        tonollamada(R.raw.perdizroja, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 4){
                    if (tonollamada(R.raw.urraca, 0)) {
                        tonollamada(R.raw.urraca, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 5){
                    if (tonollamada(R.raw.zorzalcharlo, 0)) {
                        tonollamada(R.raw.zorzalcharlo, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Notificacion saves the not_ variants of each sound rather than the playback files,
        // passes TYPE_NOTIFICATION to tonollamada and uses request code 140, which must match case 140 below.
        Notificacion.setOnClickListener(new View.OnClickListener()
        {
            // Differs from Tono in the resource set as well as in the type and toast: both halves
            // use the not_ files. The same Position still picks the animal; for example, Position
            // 4 saves R.raw.not_urraca.
            @Override
            public void onClick(View v)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Ends this press. If the user grants, the save continues in case 140.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 140);
                    }else{
                        if (!Settings.System.canWrite(getApplicationContext())) {

                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor3.this);

                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);

                            explicarAutorizacion.setPositiveButton(
                                    R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // Code 140 identifies this result as coming from the
                                            // notification flow.
                                            startActivityForResult(intent, 140);
                                        }
                                    });

                            explicarAutorizacion.show();

                        }else{
                            if (Position == 0) {
                                if (tonollamada(R.raw.not_cornejanegra, 0)) {
                                    tonollamada(R.raw.not_cornejanegra, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 1) {
                                if (tonollamada(R.raw.not_faisancomun, 0)) {
                                    tonollamada(R.raw.not_faisancomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 2) {
                                if (tonollamada(R.raw.not_grajilla, 0)) {
                                    tonollamada(R.raw.not_grajilla, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 3) {
                                if (tonollamada(R.raw.not_perdizroja, 0)) {
                                    tonollamada(R.raw.not_perdizroja, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.not_urraca, 0)) {
                                    tonollamada(R.raw.not_urraca, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.not_zorzalcharlo, 0)) {
                                    tonollamada(R.raw.not_zorzalcharlo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                }else if (Position == 0){
                    // Pre-M notification path: no runtime checks, straight to the two-call save
                    // with the not_ resource.
                    if (tonollamada(R.raw.not_cornejanegra, 0)) {
                        tonollamada(R.raw.not_cornejanegra, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 1){
                    if (tonollamada(R.raw.not_faisancomun, 0)) {
                        tonollamada(R.raw.not_faisancomun, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 2){
                    if (tonollamada(R.raw.not_grajilla, 0)) {
                        tonollamada(R.raw.not_grajilla, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 3){
                    if (tonollamada(R.raw.not_perdizroja, 0)) {
                        tonollamada(R.raw.not_perdizroja, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 4){
                    if (tonollamada(R.raw.not_urraca, 0)) {
                        tonollamada(R.raw.not_urraca, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position == 5){
                    if (tonollamada(R.raw.not_zorzalcharlo, 0)) {
                        tonollamada(R.raw.not_zorzalcharlo, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor3.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Handles only the back key. It stops playback and finishes, then returns true so the default
     * back handling does not also run. Every other key goes to the superclass, and the superclass
     * result is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            backButton = true;
            // stop rather than pause, since the player is not played again after finish().
            // finish() leads to onPause and later onDestroy, where mp is released.
            mp.stop();
            finish();

        } else { return super.onKeyDown(keyCode, event); }

        // Reached only for the back key, since the else branch has already returned.
        return true;
    }

    /**
     * Playback is not paused here. If the screen is left by anything other than back, a looping
     * sound keeps playing until the screen is destroyed.
     */
    @Override
    public void onPause() {

        super.onPause();
        // The branch is empty, so the flag has no effect here. It is cleared on every pause,
        // whether or not back was pressed.
        if (backButton){}
        backButton = false;
    }

    @Override
    public void onResume(){
        // Only delegates; playback is left in whatever state it was in.
        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Releases whichever player mp holds at this point: the sound's player, or the original
        // empty one if Position matched no branch. mp cannot be used after release.
        mp.release();
    }

    /**
     * Receives the result of askForPermission under the code the button passed and reruns that
     * button's flow from the canWrite check onward. An empty grantResults, which Android delivers
     * when the request is interrupted, or a denial does nothing, so the user has to press the
     * button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Codes other than 120, 130 and 140 pass through the switch with no effect.
        switch (requestCode) {

            case 120: {

                // Only the first entry is read because askForPermission always asks for a single
                // permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Requests are only issued from the M-and-later branches, so this test passes
                    // for them. It keeps the API 23 canWrite call below inside a version guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The storage permission alone is not enough. Without write-settings
                        // access, the same dialog as in the click listener is shown.
                        if (!Settings.System.canWrite(getApplicationContext())) {

                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor3.this);

                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);

                            explicarAutorizacion.setPositiveButton(
                                    R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            // Uses the same code as the original request, so the
                                            // ringtone flow is identified the same way in both
                                            // places.
                                            startActivityForResult(intent, 120);
                                        }
                                    });

                            explicarAutorizacion.show();

                        }else{
                            // Same Position mapping as the Tono listener. A plain this works in
                            // the toasts here because this method belongs to the activity, not to
                            // a listener.
                            if (Position == 0) {
                                if (tonollamada(R.raw.cornejanegra, 0)) {
                                    tonollamada(R.raw.cornejanegra, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 1) {
                                if (tonollamada(R.raw.faisancomun, 0)) {
                                    tonollamada(R.raw.faisancomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 2) {
                                if (tonollamada(R.raw.grajilla, 0)) {
                                    tonollamada(R.raw.grajilla, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 3) {
                                if (tonollamada(R.raw.perdizroja, 0)) {
                                    tonollamada(R.raw.perdizroja, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 4) {
                                if (tonollamada(R.raw.urraca, 0)) {
                                    tonollamada(R.raw.urraca, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 5) {
                                if (tonollamada(R.raw.zorzalcharlo, 0)) {
                                    tonollamada(R.raw.zorzalcharlo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }

            } break;

            // Alarma continuation: same steps as case 120 with TYPE_ALARM and the alarm toast.
            case 130: {

                // As in case 120, only the first result is checked, and an empty or denied result
                // does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(getApplicationContext())) {

                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor3.this);

                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);

                            explicarAutorizacion.setPositiveButton(
                                    R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 130);
                                        }
                                    });

                            explicarAutorizacion.show();
                        }else{
                            // Same mapping as the Alarma listener: the playback resources saved
                            // with TYPE_ALARM.
                            if (Position == 0) {
                                if (tonollamada(R.raw.cornejanegra, 0)) {
                                    tonollamada(R.raw.cornejanegra, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 1) {
                                if (tonollamada(R.raw.faisancomun, 0)) {
                                    tonollamada(R.raw.faisancomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 2) {
                                if (tonollamada(R.raw.grajilla, 0)) {
                                    tonollamada(R.raw.grajilla, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 3) {
                                if (tonollamada(R.raw.perdizroja, 0)) {
                                    tonollamada(R.raw.perdizroja, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.urraca, 0)) {
                                    tonollamada(R.raw.urraca, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.zorzalcharlo, 0)) {
                                    tonollamada(R.raw.zorzalcharlo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }

            } break;

            // Notificacion continuation: same steps with the not_ resources and TYPE_NOTIFICATION.
            case 140: {

                // Same structure again; the dialog uses code 140 and the save uses the not_
                // resources with TYPE_NOTIFICATION.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(getApplicationContext())) {

                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor3.this);

                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);

                            explicarAutorizacion.setPositiveButton(
                                    R.string.alertOk,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                                    Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 140);
                                        }
                                    });

                            explicarAutorizacion.show();
                        }else{
                            // Must stay in step with the not_ branches of the Notificacion
                            // listener, or a granted request would save a different sound than a
                            // direct press.
                            if (Position == 0) {
                                if (tonollamada(R.raw.not_cornejanegra, 0)) {
                                    tonollamada(R.raw.not_cornejanegra, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 1) {
                                if (tonollamada(R.raw.not_faisancomun, 0)) {
                                    tonollamada(R.raw.not_faisancomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 2) {
                                if (tonollamada(R.raw.not_grajilla, 0)) {
                                    tonollamada(R.raw.not_grajilla, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 3) {
                                if (tonollamada(R.raw.not_perdizroja, 0)) {
                                    tonollamada(R.raw.not_perdizroja, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.not_urraca, 0)) {
                                    tonollamada(R.raw.not_urraca, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.not_zorzalcharlo, 0)) {
                                    tonollamada(R.raw.not_zorzalcharlo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }

            } break;

        }
    }

    /**
     * Requests one permission under the given request code, and only if it is not already granted.
     * Both branches make the same request, so whether Android suggests a rationale does not change
     * what happens, and no rationale is shown. The answer arrives in onRequestPermissionsResult.
     * The Integer parameter is unboxed for the request call.
     */
    private void askForPermission(String permission, Integer requestCode) {

        // The callers have already checked this permission, so this second check only matters for
        // a caller that has not.
        if (ContextCompat.checkSelfPermission(InterfazSonidosMenor3.this, permission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(InterfazSonidosMenor3.this, permission)) {

                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);

            } else {

                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        }
    }
}
