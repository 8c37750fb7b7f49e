/*
 * Shows one bird's picture and sound, lets the user play it in a loop or pause it, and passes the
 * sound to the inherited tonollamada as a ringtone, alarm or notification. The intent extra
 * "position" (0 to 7) is read once in onCreate. It picks the drawable and the raw sound, and the
 * same Position field later picks the raw resource each save button passes on. On API 23 and later
 * every save first needs WRITE_EXTERNAL_STORAGE and then system-settings write access, with
 * request code 120, 130 or 140 tying each step to its button. onRequestPermissionsResult resumes
 * the matching save after a grant, while the single MediaPlayer field is shared by the play,
 * pause, back-key and destroy paths.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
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
 * Interfaz ampliada con los sonidos de la imagen correspondiente que además ofrece opciones para guardarlas en el telefono
 * como alarmas, tonos de llamada...
 */
public class InterfazSonidosFringilidas extends Ringtone {

    /**
     * Set to true only when onKeyDown handles the back key, and set back to false in every
     * onPause, so it is true only between that key press and the next pause.
     */
    public boolean backButton = false;
    /**
     * Play and Stop are looked up after the sound is chosen, while the three save buttons are
     * looked up before it; all five get their listeners only in onCreate.
     */
    Button Play;
    Button Stop;
    /**
     * Tono, Alarma and Notificacion each save the current bird's sound for a different
     * RingtoneManager type: ringtone, alarm and notification in that order.
     */
    Button Tono;
    Button Alarma;
    Button Notificacion;
    /**
     * Starts as a fresh player that has no data source, so the field is not null before onCreate.
     * onCreate replaces it with a player built from the chosen raw sound, and that same object is
     * then used by Play, Stop, onKeyDown and onDestroy.
     */
    MediaPlayer mp = new MediaPlayer();
    /**
     * Index from 0 to 7 read from the launching intent. Every save path reads it again, so the
     * bird picked in onCreate is always the one saved.
     */
    int Position;
    /**
     * Gets the drawable matching Position; if Position matches no branch, it keeps whatever the
     * layout gives it.
     */
    ImageView ImagenAnimal;

    /**
     * Builds the screen for one bird and attaches every listener. Everything later depends on
     * Position and mp being set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, since those lookups search the view tree
        // this layout creates.
        setContentView(R.layout.interfazsonidos);
        // Locks this screen to portrait whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Nos guardamos los elementos de la vista con findViewById
        ImagenAnimal = (ImageView) findViewById(R.id.imagenanimal);
        Tono = (Button) findViewById(R.id.tono);
        Alarma = (Button) findViewById(R.id.alarma);
        Notificacion = (Button) findViewById(R.id.notificacion);
        //Accedemos a la posicion del sonido
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a launch without "position" shows the
        // first bird. Values outside 0 to 7 match no branch below, which leaves mp as the initial
        // player.
        Position = extras.getInt("position");
        //Dependiendo de la posicion accedemos a un sonido u otro y guardamos los elementos de la imagen
        MediaPlayer vacio = mp; // released below once a sound replaces it
        // Each branch pairs a drawable with a raw sound. For example, Position 3 shows
        // botpinzoncomun and loads R.raw.pinzon. The ringtone and alarm saves reuse the same raw
        // name for the same index, and the notification save uses the not_ version.
        if (Position == 0) {
            ImagenAnimal.setImageResource(R.drawable.botverderoncomun);
            // MediaPlayer.create returns a player that is already prepared, so Play can call start
            // without a separate prepare step.
            mp = MediaPlayer.create(this, R.raw.verderoncomun);
        } else if (Position == 1) {

            ImagenAnimal.setImageResource(R.drawable.botjilguero);
            // Position 1 shows botjilguero and plays R.raw.jilguero; each following branch keeps
            // the same one-to-one pairing up to Position 7.
            mp = MediaPlayer.create(this, R.raw.jilguero);
        } else if (Position == 2) {

            ImagenAnimal.setImageResource(R.drawable.botpardillocomun);
            mp = MediaPlayer.create(this, R.raw.pardillocomun);
        } else if (Position == 3) {

            ImagenAnimal.setImageResource(R.drawable.botpinzoncomun);
            mp = MediaPlayer.create(this, R.raw.pinzon);
        } else if (Position == 4) {

            ImagenAnimal.setImageResource(R.drawable.botcanario);
            mp = MediaPlayer.create(this, R.raw.canario);
        } else if (Position == 5) {

            ImagenAnimal.setImageResource(R.drawable.botverdecillo);
            mp = MediaPlayer.create(this, R.raw.verdecillo);
        } else if (Position == 6) {

            ImagenAnimal.setImageResource(R.drawable.botlugano);
            mp = MediaPlayer.create(this, R.raw.lugano);
        } else if (Position == 7) {

            ImagenAnimal.setImageResource(R.drawable.botverderonserrano);
            // Position 7 is the highest index handled; 8 or a negative value passes every branch
            // untouched.
            mp = MediaPlayer.create(this, R.raw.verderonserrano);
        }
        // Compares references. If no branch ran, mp is still the initial player, and releasing it
        // would leave mp pointing at a released object. So the release happens only when a new
        // player took its place.
        if (mp != vacio) vacio.release();


        // Capturaremos los botones
        Play = (Button) findViewById(R.id.play);
        //Tras ello capturaremos el listener del play
        Play.setOnClickListener(new View.OnClickListener() {
            // Looping is set after start but still applies to the playback in progress, so the
            // sound repeats until Stop or the back key.
            public void onClick(View arg0) {
                //Se iniciara el sonido según la posicion
                mp.start();
                //El bucle infinito
                mp.setLooping(true);

            }
        });

        //Se intentara ralizar el mismo procedimiento que el anterior pero con los botones Stop
        Stop = (Button) findViewById(R.id.stop);
        Stop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // pause keeps the player in a state from which a later start resumes at the same
                // point. Play therefore works again without another prepare, which stop would
                // require.
                mp.pause();
            }
        });

        //Se intentará realizar el mismo procedimiento con los botones de guardado en el telefono
        Tono.setOnClickListener(new View.OnClickListener() {
            // Passes the current bird's sound to tonollamada as the ringtone. On API 23 and later
            // it checks the storage permission, then system-settings write access, and either
            // missing step ends this tap without saving. Code 120 marks both the permission
            // request and the settings screen as belonging to this button.
            @Override
            public void onClick(View view) {
                //Si el sistema es de la version 23 o superior debe ser tratado de una manera diferente
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    //Comprobamos el permiso necesario para poder brindar la posibilidad de salvar los sonidos del telefono
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //De no poseer el permiso lo solicitamos
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,120);

                    } else{
                        //Si ya lo poseemos comprobaremos que se pueden modificar los ajustes del sistema
                        if(!Settings.System.canWrite(getApplicationContext())){
                            //Si no se pueden modificar se ofrecera un dialogo de aviso
                            AlertDialog.Builder explicarAutorizacion=new AlertDialog.Builder(InterfazSonidosFringilidas.this);
                            // Title, message and button text come from string resources shared by
                            // all three save buttons and by onRequestPermissionsResult, so editing
                            // them changes every copy of this dialog.
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            // With cancelable off and only a positive button, back and outside
                            // touches cannot dismiss the dialog; OK, which opens the settings
                            // screen, is the only way out.
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Se accede a los ajustes de nuestra aplicación
                                    Intent intent=new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,Uri.parse("package:"+getPackageName()));
                                    // ACTION_MANAGE_WRITE_SETTINGS with a package: URI opens the
                                    // write-settings page for this app only. The request code
                                    // matches this button's permission request code, 120.
                                    startActivityForResult(intent,120);

                                }
                            });
                            // Showing the dialog ends this tap; the save branches below run only
                            // when canWrite already returns true.
                            explicarAutorizacion.show();
                        }
                        else {
                            //De poder modificarse los ajustes se realizara el proceso de salvado del sonido en el telefono correspondiente
                            if (Position == 0) {
                                // tonollamada is first called with 0, and its boolean result gates
                                // the real call. Only when that result is true is it called again
                                // with TYPE_RINGTONE and the toast shown, so a false result saves
                                // nothing and shows no message.
                                if(tonollamada(R.raw.verderoncomun,0) == true) {
                                    tonollamada(R.raw.verderoncomun, RingtoneManager.TYPE_RINGTONE);
                                    //Aviso del correcto guardado del sonido
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }

                            else if (Position == 1) {
                                // Same two-call pattern for Position 1 with R.raw.jilguero in both
                                // calls.
                                if(tonollamada(R.raw.jilguero,0)==true) {
                                    tonollamada(R.raw.jilguero, RingtoneManager.TYPE_RINGTONE);
                                    //Aviso del correcto guardado del sonido
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 2) {
                                if(tonollamada(R.raw.pardillocomun,0)==true) {
                                    tonollamada(R.raw.pardillocomun, RingtoneManager.TYPE_RINGTONE);
                                    //Aviso del correcto guardado del sonido
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 3) {
                                if(tonollamada(R.raw.pinzon,0)==true) {
                                    tonollamada(R.raw.pinzon, RingtoneManager.TYPE_RINGTONE);
                                    //Aviso del correcto guardado del sonido
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 4) {

                                // Position 4 saves R.raw.canario; the permission and dialog checks
                                // above are shared by all eight branches.
                                if(tonollamada(R.raw.canario,0)==true) {
                                    tonollamada(R.raw.canario, RingtoneManager.TYPE_RINGTONE);
                                    //Aviso del correcto guardado del sonido
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 5) {
                                if(tonollamada(R.raw.verdecillo,0)==true) {
                                    tonollamada(R.raw.verdecillo, RingtoneManager.TYPE_RINGTONE);
                                    // The salvadoTono toast text is the same for every bird; only
                                    // the raw resource differs between branches.
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 6) {
                                if(tonollamada(R.raw.lugano,0)==true) {
                                    tonollamada(R.raw.lugano, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 7) {
                                // Position 7 is the last case. Any other value reaches no branch,
                                // so the tap saves nothing and shows no toast.
                                if(tonollamada(R.raw.verderonserrano,0)==true) {
                                    tonollamada(R.raw.verderonserrano, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }
                //Si no nos ecnontramos en la versión 23 o superior no se realizara dichas comprobaciones
                } else {
                        //Se realiza el mismo prcedimiento de instroducir un sonido en el telefono segun la posición que este adquiera
                        if (Position == 0) {
                            // Before API 23 runtime permissions and Settings.System.canWrite do
                            // not exist, so this branch saves at once. For each Position it uses
                            // the same resource as the branch above.
                            if(tonollamada(R.raw.verderoncomun,0) == true) {
                                tonollamada(R.raw.verderoncomun, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }

                        else if (Position == 1) {

                            if(tonollamada(R.raw.jilguero,0)==true) {
                                tonollamada(R.raw.jilguero, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 2) {

                            if(tonollamada(R.raw.pardillocomun,0)==true) {
                                tonollamada(R.raw.pardillocomun, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 3) {

                            if(tonollamada(R.raw.pinzon,0)==true) {
                                tonollamada(R.raw.pinzon, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 4) {
                            if(tonollamada(R.raw.canario,0)==true) {
                                tonollamada(R.raw.canario, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 5) {
                            if(tonollamada(R.raw.verdecillo,0)==true) {
                                tonollamada(R.raw.verdecillo, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 6) {
                            if(tonollamada(R.raw.lugano,0)==true) {
                                tonollamada(R.raw.lugano, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 7) {
                            if(tonollamada(R.raw.verderonserrano,0)==true) {
                                tonollamada(R.raw.verderonserrano, RingtoneManager.TYPE_RINGTONE);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                            }
                        }


                    }

            }
        });
        // Vamos a realizar el mismo procedimiento con el botón de alarma
        Alarma.setOnClickListener(new View.OnClickListener() {
            // Follows the ringtone button step by step but passes TYPE_ALARM, shows salvadoAlarma
            // and uses request code 130, so a grant for this button reaches case 130 of
            // onRequestPermissionsResult.
            @Override
            public void onClick(View view) {
                //Si el sistema es de la version 23 o superior
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    //Comprobamos el permiso de escritura en el almacenamiento externo
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Requesting the permission ends this tap; the alarm save continues in
                        // case 130 only if the user grants it.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,130);

                    } else{

                        if(!Settings.System.canWrite(getApplicationContext())){
                            //Dialogo de aviso
                            AlertDialog.Builder explicarAutorizacion=new AlertDialog.Builder(InterfazSonidosFringilidas.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Acceso a los ajustes de la aplicación
                                    Intent intent=new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,Uri.parse("package:"+getPackageName()));
                                    // Code 130 ties this settings screen to the alarm path,
                                    // matching the permission request above.
                                    startActivityForResult(intent,130);

                                }
                            });
                            explicarAutorizacion.show();
                        }
                        else {
                            //Se realizcara el mismo proceso con todos los casos que proporcione una posicion determinada
                            if (Position == 0) {
                                if(tonollamada(R.raw.verderoncomun,0) == true) {
                                    // For each index the alarm uses the same raw resource as the
                                    // ringtone, here R.raw.verderoncomun; only the type constant
                                    // and the toast string differ.
                                    tonollamada(R.raw.verderoncomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }

                            else if (Position == 1) {
                                if(tonollamada(R.raw.jilguero,0)==true) {
                                    tonollamada(R.raw.jilguero, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 2) {
                                if(tonollamada(R.raw.pardillocomun,0)==true) {
                                    tonollamada(R.raw.pardillocomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 3) {
                                if(tonollamada(R.raw.pinzon,0)==true) {
                                    tonollamada(R.raw.pinzon, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 4) {
                                if(tonollamada(R.raw.canario,0)==true) {
                                    tonollamada(R.raw.canario, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 5) {
                                if(tonollamada(R.raw.verdecillo,0)==true) {
                                    tonollamada(R.raw.verdecillo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 6) {
                                if(tonollamada(R.raw.lugano,0)==true) {
                                    tonollamada(R.raw.lugano, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 7) {
                                if(tonollamada(R.raw.verderonserrano,0)==true) {
                                    tonollamada(R.raw.verderonserrano, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }

                        }

                    }
                    //Si es inferior se realizara el mismo proceso sin necesidad de comprobar los permisos, solo teniendo en cuenta la posición
                } else {
                        // Before API 23 no permission or settings check is made; the alarm is
                        // saved right away from the index alone.
                        if (Position == 0) {
                            if(tonollamada(R.raw.verderoncomun,0) == true) {
                                tonollamada(R.raw.verderoncomun, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }

                        else if (Position == 1) {
                            if(tonollamada(R.raw.jilguero,0)==true) {
                                tonollamada(R.raw.jilguero, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 2) {
                            if(tonollamada(R.raw.pardillocomun,0)==true) {
                                tonollamada(R.raw.pardillocomun, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 3) {
                            if(tonollamada(R.raw.pinzon,0)==true) {
                                tonollamada(R.raw.pinzon, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 4) {
                            if(tonollamada(R.raw.canario,0)==true) {
                                tonollamada(R.raw.canario, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 5) {
                            if(tonollamada(R.raw.verdecillo,0)==true) {
                                tonollamada(R.raw.verdecillo, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 6) {
                            if(tonollamada(R.raw.lugano,0)==true) {
                                tonollamada(R.raw.lugano, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 7) {
                            if(tonollamada(R.raw.verderonserrano,0)==true) {
                                tonollamada(R.raw.verderonserrano, RingtoneManager.TYPE_ALARM);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                            }
                        }

                    }

            }
        });
        //Por ultimo el mismo proceso con el botón notificación
        Notificacion.setOnClickListener(new View.OnClickListener() {
            // Same flow with request code 140 and TYPE_NOTIFICATION, but with the not_ raw
            // resources. For example, Position 2 saves R.raw.not_pardillocomun instead of
            // R.raw.pardillocomun.
            @Override
            public void onClick(View view) {
                //Para un sistema de la version 23 o superior
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    //Comprobación de los permisos necesarios
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The storage permission request with code 140 ends this tap; case 140
                        // resumes the notification save if the user grants it.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,140);

                    } else {
                        //Se comprueba si se pueden modificar los ajustes del sistema
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            //Se ofrece una explicación de que se trata y la manera de acceder
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosFringilidas.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Acceso a los ajustes
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    // Code 140 ties this settings screen to the notification path.
                                    startActivityForResult(intent, 140);

                                }
                            });
                            explicarAutorizacion.show();
                        } else {
                            //Se comprueba en cada condición según la posición el correcto salvado de la notificación sonora, así como se ofrece
                            //aviso del proceso con un Toast
                            if (Position == 0) {
                                // The gate call with 0 and the saving call both use the not_
                                // resource, so the resource that is checked is the one that is
                                // saved.
                                if(tonollamada(R.raw.not_verderoncomun,0) == true) {
                                    tonollamada(R.raw.not_verderoncomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }

                            else if (Position == 1) {
                                if(tonollamada(R.raw.not_jilguero,0)==true) {
                                    tonollamada(R.raw.not_jilguero, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 2) {
                                if(tonollamada(R.raw.not_pardillocomun,0)==true) {
                                    tonollamada(R.raw.not_pardillocomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 3) {
                                if(tonollamada(R.raw.not_pinzon,0)==true) {
                                    tonollamada(R.raw.not_pinzon, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 4) {
                                if(tonollamada(R.raw.not_canario,0)==true) {
                                    tonollamada(R.raw.not_canario, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 5) {
                                if(tonollamada(R.raw.not_verdecillo,0)==true) {
                                    tonollamada(R.raw.not_verdecillo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 6) {
                                if(tonollamada(R.raw.not_lugano,0)==true) {
                                    tonollamada(R.raw.not_lugano, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 7) {
                                if(tonollamada(R.raw.not_verderonserrano,0)==true) {
                                    tonollamada(R.raw.not_verderonserrano, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }

                } else {
                    //En caso de ser inferior a la versión 23 del sistema se obviarán las comprobaciones de la misma manera efectuando el salvado de una manera simple
                        if (Position == 0) {
                            // Before API 23 the notification sound is saved without checks, using
                            // the same not_ resource for each index as the branch above.
                            if(tonollamada(R.raw.not_verderoncomun,0) == true) {
                                tonollamada(R.raw.not_verderoncomun, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }

                        else if (Position == 1) {
                            if(tonollamada(R.raw.not_jilguero,0)==true) {
                                tonollamada(R.raw.not_jilguero, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 2) {
                            if(tonollamada(R.raw.not_pardillocomun,0)==true) {
                                tonollamada(R.raw.not_pardillocomun, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 3) {
                            if(tonollamada(R.raw.not_pinzon,0)==true) {
                                tonollamada(R.raw.not_pinzon, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 4) {
                            if(tonollamada(R.raw.not_canario,0)==true) {
                                tonollamada(R.raw.not_canario, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 5) {
                            if(tonollamada(R.raw.not_verdecillo,0)==true) {
                                tonollamada(R.raw.not_verdecillo, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 6) {
                            if(tonollamada(R.raw.not_lugano,0)==true) {
                                tonollamada(R.raw.not_lugano, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (Position == 7) {
                            if(tonollamada(R.raw.not_verderonserrano,0)==true) {
                                tonollamada(R.raw.not_verderonserrano, RingtoneManager.TYPE_NOTIFICATION);
                                Toast.makeText(InterfazSonidosFringilidas.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                            }
                        }

                    }
            }
        });

    }




    //Para controlar el boton atrás en Android
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // result stays true for the back key, which tells the system the event was handled here;
        // any other key returns whatever the superclass decides.
        boolean result = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.backButton = true;
            // Stopping before finish ends the looping sound at once instead of leaving it running
            // while the activity closes and onDestroy runs.
            mp.stop();
            finish();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

// Pausa de la actividad
    public void onPause() {
        // The superclass onPause must be called first, as Android requires for every lifecycle
        // override.
        super.onPause();

        if (this.backButton == true) {


        }
        // Cleared on each pause, so a later pause that the back key did not cause sees false.
        this.backButton = false;
    }

// Reanudación de la actividad
    public void onResume() {
        super.onResume();
    }
// Método por si se destruye la actividad
    public void onDestroy() {
        // Cuando se destruye la actividad
        super.onDestroy();
        // Releases whichever player mp holds when the activity ends, including one already stopped
        // by the back key; mp must not be used after this.
        mp.release();
    }


    //Manejaremos la respuesta al permiso solicitado para tal efecto
    //Se implementa el método onRequestPermissionsResult para respondeer al dialogo de permiso
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /*La variable requestCode indica que permiso responde, para la respuesta se realizara un switch con el fin de responder
          de una manera especifica a cada permiso, y la variable grantResults son los permisos, por lo que se lee si estos son aceptados, y responde
          con la misma metodología que el anterior método
        */
        switch(requestCode){
            //Caso de permiso para el tono de llamada
            case 120:
                // An empty grantResults array means the request was interrupted and is treated
                // like a denial: no dialog, no save and no toast.
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    // Settings.System.canWrite exists only from API 23, so the check is guarded
                    // here as in the button listeners.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The storage grant alone is not enough: without system-settings write
                        // access the same dialog as in the button path is shown and nothing is
                        // saved yet.
                        if(!Settings.System.canWrite(getApplicationContext())){
                            //Dialogo
                            AlertDialog.Builder explicarAutorizacion=new AlertDialog.Builder(InterfazSonidosFringilidas.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Mandar a ajustes
                                    Intent intent=new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,Uri.parse("package:"+getPackageName()));
                                    // Reuses 120 so this settings screen carries the ringtone
                                    // code, as the Tono button does.
                                    startActivityForResult(intent,120);

                                }
                            });
                            explicarAutorizacion.show();
                        }
                        else {
                            if (Position == 0) {
                                // In this method the activity itself is this, while the button
                                // listeners need InterfazSonidosFringilidas.this to reach the
                                // outer activity from inside an anonymous class.
                                if(tonollamada(R.raw.verderoncomun,0) == true) {
                                    tonollamada(R.raw.verderoncomun, RingtoneManager.TYPE_RINGTONE);
                                    //Aviso de salvado del sonido del tono
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }

                            else if (Position == 1) {
                                if(tonollamada(R.raw.jilguero,0)==true) {
                                    tonollamada(R.raw.jilguero, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 2) {
                                if(tonollamada(R.raw.pardillocomun,0)==true) {
                                    tonollamada(R.raw.pardillocomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 3) {
                                if(tonollamada(R.raw.pinzon,0)==true) {
                                    tonollamada(R.raw.pinzon, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 4) {

                                if(tonollamada(R.raw.canario,0)==true) {
                                    tonollamada(R.raw.canario, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 5) {
                                if(tonollamada(R.raw.verdecillo,0)==true) {
                                    tonollamada(R.raw.verdecillo, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 6) {
                                if(tonollamada(R.raw.lugano,0)==true) {
                                    tonollamada(R.raw.lugano, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 7) {
                                if(tonollamada(R.raw.verderonserrano,0)==true) {
                                    tonollamada(R.raw.verderonserrano, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }
                }
                // Without this break, a ringtone grant would fall through into case 130 and also
                // save the alarm.
                break;

            // Resumes the alarm save after a grant for code 130, with the same steps as case 120
            // but with TYPE_ALARM and the salvadoAlarma toast.
            case 130:
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if(!Settings.System.canWrite(getApplicationContext())){
                            //Dialogo
                            AlertDialog.Builder explicarAutorizacion=new AlertDialog.Builder(InterfazSonidosFringilidas.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Mandar a ajustes
                                    Intent intent=new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,Uri.parse("package:"+getPackageName()));
                                    // Code 130 again marks this settings screen as part of the
                                    // alarm path.
                                    startActivityForResult(intent,130);

                                }
                            });
                            explicarAutorizacion.show();
                        }
                        else {
                            if (Position == 0) {
                                if(tonollamada(R.raw.verderoncomun,0) == true) {
                                    tonollamada(R.raw.verderoncomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }

                            else if (Position == 1) {
                                if(tonollamada(R.raw.jilguero,0)==true) {
                                    tonollamada(R.raw.jilguero, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 2) {
                                if(tonollamada(R.raw.pardillocomun,0)==true) {
                                    tonollamada(R.raw.pardillocomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 3) {
                                if(tonollamada(R.raw.pinzon,0)==true) {
                                    tonollamada(R.raw.pinzon, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 4) {
                                if(tonollamada(R.raw.canario,0)==true) {
                                    tonollamada(R.raw.canario, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 5) {
                                if(tonollamada(R.raw.verdecillo,0)==true) {
                                    tonollamada(R.raw.verdecillo, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 6) {
                                if(tonollamada(R.raw.lugano,0)==true) {
                                    tonollamada(R.raw.lugano, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 7) {
                                if(tonollamada(R.raw.verderonserrano,0)==true) {
                                    tonollamada(R.raw.verderonserrano, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }
                }
                // Ends the alarm case so a grant here does not also run the notification save.
                break;
                //Caso de permiso para notificaciones
            case 140:
                // Resumes the notification save after a grant for code 140, using the not_
                // resources, TYPE_NOTIFICATION and the salvadoNotificacion toast.
                if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if(!Settings.System.canWrite(getApplicationContext())){
                            //Dialogo
                            AlertDialog.Builder explicarAutorizacion=new AlertDialog.Builder(InterfazSonidosFringilidas.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Mandar a ajustes
                                    Intent intent=new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,Uri.parse("package:"+getPackageName()));
                                    startActivityForResult(intent,140);

                                }
                            });
                            explicarAutorizacion.show();
                        }
                        else {
                            //En cada caso según la posición se guardara el sonido correspondiente y se visualizara un toast de aviso
                            if (Position == 0) {
                                // Same gate-then-save pattern as the notification button, with
                                // R.raw.not_verderoncomun for Position 0.
                                if(tonollamada(R.raw.not_verderoncomun,0) == true) {
                                    tonollamada(R.raw.not_verderoncomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }

                            else if (Position == 1) {
                                if(tonollamada(R.raw.not_jilguero,0)==true) {
                                    tonollamada(R.raw.not_jilguero, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 2) {
                                if(tonollamada(R.raw.not_pardillocomun,0)==true) {
                                    tonollamada(R.raw.not_pardillocomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 3) {
                                if(tonollamada(R.raw.not_pinzon,0)==true) {
                                    tonollamada(R.raw.not_pinzon, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 4) {
                                if(tonollamada(R.raw.not_canario,0)==true) {
                                    tonollamada(R.raw.not_canario, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 5) {
                                if(tonollamada(R.raw.not_verdecillo,0)==true) {
                                    tonollamada(R.raw.not_verdecillo, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 6) {
                                if(tonollamada(R.raw.not_lugano,0)==true) {
                                    tonollamada(R.raw.not_lugano, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (Position == 7) {
                                if(tonollamada(R.raw.not_verderonserrano,0)==true) {
                                    tonollamada(R.raw.not_verderonserrano, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }
                }
                break;
            // Any request code other than 120, 130 or 140 is ignored here.
            default:
                break;

        }




    }

    /*Descripción:
    Este método solicita el permiso indicado si aún no se ha concedido.
    Parametros: Permiso solicitado y requestCode solicita código de permiso y respuesta requerida
    */

    private void askForPermission(String permiso, Integer requestCode) {
        // Checks the permission again, so no request is made if it was granted after the caller's
        // own check.
        if (ContextCompat.checkSelfPermission(InterfazSonidosFringilidas.this, permiso)
                != PackageManager.PERMISSION_GRANTED) {

            // This returns true only after an earlier denial; in either branch the same
            // single-permission request with the caller's code follows.
            if (ActivityCompat.shouldShowRequestPermissionRationale(InterfazSonidosFringilidas.this, permiso)) {
                //NO TIENE EFECTO

                ActivityCompat.requestPermissions(InterfazSonidosFringilidas.this, new String[]{permiso}, requestCode);

            } else {
                // requestPermissions returns immediately; the user's answer comes later through
                // onRequestPermissionsResult with this requestCode, for example 140 for the
                // notification button.
                ActivityCompat.requestPermissions(InterfazSonidosFringilidas.this, new String[]{permiso}, requestCode);
            }
        }
    }


}
