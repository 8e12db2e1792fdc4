package com.lanretor.userclient.ui.home.rich;

import com.lanretor.userclient.ui.my.cardBag.CardBag;

/**
 * A card of the pay list: a card of the card bag.
 */
public class RichCard extends CardBag {
}
