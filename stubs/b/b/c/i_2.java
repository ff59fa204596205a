// Stand-in for AppCompatActivity under its short name; everything comes from the readable class.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class i_2 extends AppCompatActivity {
}
