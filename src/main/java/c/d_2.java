package c;

import contract.IntentForResultContract;

/** ActivityResultContracts.StartActivityForResult under its renamed name. */
public final class d_2 extends IntentForResultContract {
}
