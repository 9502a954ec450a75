/*
 * Thread whose run does nothing; it only keeps its QuickTimeSession owner.
 */
package unnamed;

class NoOpThread extends Thread
{
    final QuickTimeSession owner;

    NoOpThread(final QuickTimeSession owner) {
        this.owner = owner;
    }

    public void run() {
    }
}
