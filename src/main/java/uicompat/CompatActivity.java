package uicompat;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under the renamed name MainActivity extends. */
public class CompatActivity extends AppCompatActivity {
}
