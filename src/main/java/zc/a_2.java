package zc;

import org.koin.core.qualifier.Qualifier;

/** Koin's Qualifier under its renamed name. */
public interface a_2 extends Qualifier {
}
