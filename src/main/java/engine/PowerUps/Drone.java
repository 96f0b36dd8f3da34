/*
 * Pickup spawned at given coordinates whose bounds come from its bundled image's pixel size;
 * collecting it adds 25 score, heals 5 and triggers the player's drone hook.
 */
package engine.PowerUps;

import engine.Player;
import engine.PowerUp;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Power Up
 *
 */
public class Drone extends PowerUp {


    public Drone(int x, int y) {
        super(x, y);

        // Resolved relative to this class's package, so the file must sit in
        // engine/PowerUps/Graphics.
        URL loc = this.getClass().getResource("Graphics/pow_drone.png");
        ImageIcon icon = new ImageIcon(loc);
        image = icon.getImage();

        height = image.getHeight(null);
        width = image.getWidth(null);
    }

    @Override
    public void ApplyEffect(Player p)
    {
        p.addScore(25);
        p.heal(5);
        p.droneCollect();
    }
}
