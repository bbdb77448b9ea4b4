package persistence;

/** Room's RoomDatabase under the name ShakerDatabase extends. */
public abstract class BaseDatabase extends g1.o_2 {
}
