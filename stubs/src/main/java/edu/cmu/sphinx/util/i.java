// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Complex: a complex number that the FFT updates in place.
package edu.cmu.sphinx.util;

public class i {
    private double real;
    private double imaginary;

    public i() {
    }

    public i(double real, double imaginary) {
        a(real, imaginary);
    }

    // set
    public void a(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    // reset to zero
    public void a() {
        a(0.0, 0.0);
    }

    // this = x + y
    public void a(i x, i y) {
        a(x.real + y.real, x.imaginary + y.imaginary);
    }

    // this = x - y
    public void b(i x, i y) {
        a(x.real - y.real, x.imaginary - y.imaginary);
    }

    // this = x * y
    public void c(i x, i y) {
        a(x.real * y.real - x.imaginary * y.imaginary, x.real * y.imaginary + x.imaginary * y.real);
    }

    // this = x divided by the scale
    public void a(i x, double scale) {
        a(x.real / scale, x.imaginary / scale);
    }

    // squared magnitude
    public double a_2() {
        return real * real + imaginary * imaginary;
    }
}
