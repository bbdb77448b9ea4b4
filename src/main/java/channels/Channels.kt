/*
 * Builds each channel kind by creating a library Channel with the matching capacity and delegating
 * every Channel member to it, so the behaviour is the library's. ArrayChannel maps its integer
 * overflow code to a BufferOverflow constant; the other kinds keep the library's default overflow
 * policy.
 */
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as LibraryChannel

// The channel kinds of older kotlinx.coroutines, each a kotlinx.coroutines Channel of that shape.
// The buffer overflow policy is unboxed: its ordinal + 1.

abstract class AbstractChannel<E>(delegate: LibraryChannel<E>) : Channel<E>, LibraryChannel<E> by delegate

/**
 * Example: 1 selects BufferOverflow.SUSPEND and 3 selects DROP_LATEST. A value of 0, or any value
 * past the last constant, throws ArrayIndexOutOfBoundsException.
 */
class ArrayChannel<E>(capacity: Int, onBufferOverflow: Int, onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(LibraryChannel(capacity, BufferOverflow.values()[onBufferOverflow - 1], onUndeliveredElement))

class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(LibraryChannel(LibraryChannel.CONFLATED, onUndeliveredElement = onUndeliveredElement))

class LinkedListChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(LibraryChannel(LibraryChannel.UNLIMITED, onUndeliveredElement = onUndeliveredElement))

class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(LibraryChannel(LibraryChannel.RENDEZVOUS, onUndeliveredElement = onUndeliveredElement))
