package unnamed;

/**
 * Failed command on a serial connection; keeps that connection for the handler.
 */
class CommandException extends Exception {

    /**
     * The owner of this class.
     */
    final SerialPortConnection owner;


    //
    // Constructors.
    //

    /**
     * Full constructor.
     */
    public CommandException(SerialPortConnection owner, String reason) {
        super(reason);
        this.owner = owner;
    }
}
