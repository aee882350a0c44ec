package eltafen;

/**
 * Injection hook; ExchangeGoldInjector casts the generated component to this.
 */
public interface ExchangeGoldComponent {
    void onExchangeGoldReady();
}
