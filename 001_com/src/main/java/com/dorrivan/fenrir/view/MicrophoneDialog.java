package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.view.gauges.LuxMeter;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * Panel that displays microphone selection information
 */
@SuppressWarnings("serial")
public class MicrophoneDialog extends BackgroundPanel {
    /**
     * CONSTRUCTOR
     * 
     * Initializes the panel
     * 
     * @param parentDialog Parent dialog that this panel opens in
     * @param context View context that provides the player
     */
    public MicrophoneDialog(JDialog parentDialog, PlayerHolder context) {
        // Kept so MicrophoneAction can use it as the owner of the modal dialog it opens for this
        // panel.
        this.parentDialog = parentDialog;

        // Initialize the layout
        SpringLayout layout = new SpringLayout();
        this.setLayout(layout);

        // Add the microphone loudness meter
        this.add(meter);

        // Initialize the microphone selector button list
        JComponent offsetBy = meter;
        ButtonGroup buttonGroup = new ButtonGroup();
        // Counts every mixer from AudioSystem.getMixerInfo(), including skipped ones, so an id is
        // the mixer's index in that array. If only mixers 0 and 2 support the line, their buttons
        // get ids 0 and 2.
        Integer mixerId = 0;

        // Add buttons for each mixer
        for (Mixer.Info eachInfo : AudioSystem.getMixerInfo()) {
            // Only list mixers that support the microphone line format
            if (AudioSystem.getMixer(eachInfo).isLineSupported(
                    MicrophoneDialog.microphoneLineInfo())) {
                // Give unnamed mixers a generic name
                String name = eachInfo.getName();
                // A mixer with an empty name is labelled by its index, for example "Generic 3".
                if (name.length() == 0) {
                    name = "Generic " + mixerId;
                }

                // Add the mixer selection radio button
                JRadioButton button = new JRadioButton(new DeviceSelectAction(this, name,
                        mixerId, context.getPlayer()));
                this.add(button);
                buttonGroup.add(button);
                layout.putConstraint(SpringLayout.WEST, button, 5, SpringLayout.WEST, meter);
                // Each button sits 10 pixels below the previous one, and the first sits below the
                // meter. After the loop, offsetBy is the last button, or the meter if no mixer
                // qualified.
                layout.putConstraint(SpringLayout.NORTH, button, 10, SpringLayout.SOUTH, offsetBy);
                offsetBy = button;

                // Select the button of the current mixer
                if (context.getPlayer() != null && mixerId.equals(context.getPlayer().config.mixerId)) {
                    button.setSelected(true);
                }
            }
            // Prepare the next mixer id
            mixerId += 1;
        }

        // Add the instructions
        JLabel notice = new JLabel("Select your microphone source.");
        JLabel instructions = new JLabel("You'll know it's right when the meter responds to your voice.");
        this.add(notice);
        this.add(instructions);

        // Add a close button
        JButton ok = new JButton(new DialogCloseAction(this, "OK", parentDialog));
        this.add(ok);

        // Set the container constraints
        layout.putConstraint(SpringLayout.WEST, meter, 5, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.WEST, notice, 5, SpringLayout.EAST, meter);
        layout.putConstraint(SpringLayout.WEST, instructions, 5, SpringLayout.EAST, meter);
        layout.putConstraint(SpringLayout.SOUTH, notice, 0, SpringLayout.NORTH, instructions);
        layout.putConstraint(SpringLayout.SOUTH, instructions, 0, SpringLayout.SOUTH, meter);
        // The panel's bottom follows the last mixer button, or the meter when the list is empty.
        layout.putConstraint(SpringLayout.SOUTH, this, 5, SpringLayout.SOUTH, offsetBy);
        layout.putConstraint(SpringLayout.EAST, this, 20, SpringLayout.EAST, instructions);
        layout.putConstraint(SpringLayout.EAST, ok, -20, SpringLayout.EAST, this);
        layout.putConstraint(SpringLayout.SOUTH, ok, -20, SpringLayout.SOUTH, this);

        // Connect the meter to the microphone source
        if (context.getPlayer() != null) {
            // Without a player the meter is never given a source and stays idle.
            context.getPlayer().audioLine.addListener(meter);
        }
    }

    /**
     * Creates the microphone interface button
     * 
     * @return Created button
     */
    public JButton createOpenButton() {
        // Add a button to push
        JButton microphone = new JButton(new MicrophoneAction(this, "Microphone", microphoneIcon));

        // Set the button layout
        microphone.setVerticalTextPosition(SwingConstants.BOTTOM);
        microphone.setHorizontalTextPosition(SwingConstants.CENTER);

        return microphone;
    }

    /**
     * Formats a line of sound from the microphone
     * 
     * @return Data line that supports microphone format
     */
    public static DataLine.Info microphoneLineInfo() {
        // Describes a capture line in audioFormat(). The constructor lists only mixers that
        // support this line.
        return new DataLine.Info(TargetDataLine.class, MicrophoneDialog.audioFormat());
    }

    /**
     * Provides the microphone audio format
     * 
     * @return Audio format for Microphone interaction
     */
    public static AudioFormat audioFormat() {
        // 44100 Hz, 16-bit, mono, signed, big-endian PCM. Changing any of these changes which
        // mixers appear in the list.
        return new AudioFormat(44100.0f, 16, 1, true, true);
    }

    /**
     * One meter per panel, placed at the panel's left edge.
     */
    LuxMeter meter = new LuxMeter();

    private Icon microphoneIcon = new ImageIcon(getClass().getResource("microphone.png"));

    JDialog parentDialog;
};
