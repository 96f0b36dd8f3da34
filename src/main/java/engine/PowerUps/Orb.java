/*
 * Pickup placed at given coordinates and sized from its image; collecting it grants 100 score and
 * heals 5, with no other effect on the player.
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
public class Orb extends PowerUp {


    public Orb(int x, int y) {
        super(x, y);

        URL loc = this.getClass().getResource("Graphics/pow_orb.png");
        ImageIcon icon = new ImageIcon(loc);
        image = icon.getImage();

        // Collision bounds equal the image's pixel dimensions.
        height = image.getHeight(null);
        width = image.getWidth(null);
    }


    @Override
    public void ApplyEffect(Player p)
    {
        p.addScore(100);
        p.heal(5);
    }
}
